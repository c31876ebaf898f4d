/*
 * Loads classes from raw .class files on disk, but only for requested names that contain the
 * marker "loadnew."; the text after the marker is the class name that is read and defined.
 * findClass strips the marker, then asks loadClassData to search an optional extra root and,
 * failing that, the java.class.path entries. loadClassData splits a root on path.separator, treats
 * each entry as a directory, and reads the first matching file whole through loadFile. Every
 * failure reaches the caller as a ClassNotFoundException.
 */
package sutil;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.StringTokenizer;

public class UtilClassLoader extends java.lang.ClassLoader {
    /**
     * Searched before the class path; null when not given. It goes through the same path.separator
     * tokenizer as the class path, so it may list several directories.
     */
    private String additionalClassRoot;

    public UtilClassLoader() {
    }

    public UtilClassLoader(String _additionalClassRoot) {
        if (_additionalClassRoot!=null) this.additionalClassRoot = checkDir(_additionalClassRoot);
    }

    /**
     * Example: "x.loadnew.a.b.C" becomes "a.b.C", which is read as a/b/C.class and defined under
     * the name "a.b.C". A name without the marker fails at once.
     */
    public Class findClass(String className) throws ClassNotFoundException {
        String classRoot = System.getProperty("java.class.path");

        Class clazz = null;
        try {
            String loadnew = "loadnew.";
            int nLoadNewIndex = className.indexOf(loadnew);
            if (nLoadNewIndex<0) throw new ClassNotFoundException();
            className = className.substring(nLoadNewIndex + loadnew.length());
            byte[] classData = null;
            if (additionalClassRoot!=null) classData = loadClassData(additionalClassRoot, className);
            // When neither root has the file, classData stays null, and reading its length throws;
            // the general catch below turns that into ClassNotFoundException.
            if (classData==null) classData = loadClassData(classRoot, className);
            return defineClass(className, classData, 0, classData.length);
        } catch (IOException e) {
            // An I/O error keeps its own message.
            throw new ClassNotFoundException(e.getMessage());
        } catch (Exception e) {
            // Other errors, including the missing-marker case, report the marker-stripped name, or
            // the requested name if stripping never happened.
            throw new ClassNotFoundException(className);
        }
    }

    private byte[] loadClassData(String classRoot, String className) throws IOException {
        // A null root falls back to the current directory.
        if (classRoot==null) classRoot = ".";

        // "a.b.C" becomes "a/b/C.class" where the separator is '/'.
        String classFile = className.replace('.', File.separatorChar) + ".class";
        String ps = System.getProperty("path.separator");
        byte data[] = null;
        StringTokenizer pathToken = new StringTokenizer(classRoot, ps);
        String file = null;
        while (pathToken.hasMoreTokens()) {
            try {
                // An archive entry on the class path gives a path that is not a file, so loadFile
                // returns null and the next entry is tried.
                file = checkDir(pathToken.nextToken()) + classFile;
                data = loadFile(file);
                if (data!=null) return data;
            } catch (Exception e) {
                // A read error in one entry is ignored so the search goes on.
                continue;
            }
        }
        // Reached only when no entry had the file, so the value is null.
        return data; // null
    }

    private byte[] loadFile(String file) throws IOException {
        File f = new File(file);
        // Null here, rather than an exception, tells the caller to try the next entry.
        if (!f.exists()) return null;
        int size = (int) f.length();
        byte buff[] = new byte[size];
        FileInputStream fis = new FileInputStream(f);
        DataInputStream dis = new DataInputStream(fis);
        try {
            dis.readFully(buff);
        } finally {
            dis.close();
        }
        return buff;
    }

    /**
     * Appends the separator only when it is missing, so "/classes" and "/classes/" both become
     * "/classes/".
     */
    private String checkDir(String dir) {
        if (!dir.endsWith(File.separator)) dir = dir+File.separator;
        return dir;
    }
}
