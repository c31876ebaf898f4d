/*
 * Writes timestamped messages and exception stack traces to the console and appends them to a
 * per-day log file. The constructors all lead to the three-argument one, which sets the directory,
 * logger name and date formatters; each write method builds the file name from the current time,
 * so output moves to a new file when the date changes.
 */
package sutil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/***************************************************************
 * 파일로 에러를 기록한다.
 ***************************************************************/

public class FileLogger{

 	private String log_path;
 	private SimpleDateFormat fmt_d;
 	private SimpleDateFormat fmt_t;
 	private String name;
 	private String prefix;
 	
 	public FileLogger(){
 		this("FileLogger");
 	}
 	
 	public FileLogger(String name){
 		this(name, "logs");
 	}
 	
 	/**
 	 * The separator is added only when path lacks it, so "logs" and "logs/" give the same
 	 * directory prefix.
 	 */
 	public FileLogger(String name, String path){
 		String sep = File.separator;
 		if( path.endsWith(sep) ){
 			this.log_path = path;
 		}else{
 			this.log_path = path + sep; // /logs/
 		}
 		
 		File dir = new File(this.log_path);
 		// mkdir creates only the last path element and its result is not checked; if the directory
 		// is still absent, the writes below fail inside their catch blocks and print that stack
 		// trace.
 		if( !dir.exists() ){ dir.mkdir(); }
 		
 		this.name = name; // logger 이름
 		
 		// The prefix appears only on console lines, never in the file.
 		this.prefix = "["+this.name+"] ";
 		
        this.fmt_d = new SimpleDateFormat("yyyy-MM-dd");
        this.fmt_t = new SimpleDateFormat("[HH:mm:ss] ");
 	}
 	
    /**
     * Synchronized so the instance's shared SimpleDateFormat objects and file appends are never
     * used by two threads at once.
     */
    public synchronized void err(Exception e){
        Date d = new Date();
        // With name app and path logs on a '/' system this gives logs/yyyy-MM-dd_app.log with the
        // current date.
        String tofile = this.log_path+fmt_d.format(d)+"_"+this.name+".log";
        try{
        	System.err.print(this.fmt_t.format(d) + this.prefix);
        	e.printStackTrace();
            
            PrintWriter writer = new PrintWriter(new FileWriter(tofile,true));
            // The file gets the time and [ERROR] on one line, then the stack trace.
            writer.println(this.fmt_t.format(d) + "[ERROR] ");
            e.printStackTrace(writer);
            writer.close();
        }catch( Exception se ){
            se.printStackTrace();
        }
    }
    
    /**
     * 에러를 기록한다.
     **/
    public synchronized void err(String msg){
        Date d = new Date();
        String tofile = this.log_path+fmt_d.format(d)+"_"+this.name+".log";
        
        try{
        	// msg is rebuilt with time and [ERROR] first, so console and file get the same text,
        	// the console copy also carrying the prefix.
        	msg = this.fmt_t.format(d) + "[ERROR] " + msg;
        	System.out.println(this.prefix + msg);
            
            PrintWriter writer = new PrintWriter(new FileWriter(tofile,true));
            writer.println(msg);
            writer.close();
        }catch( Exception se ){
            se.printStackTrace();
        }
    }
    
    /**
     * 단순히 기록한다.
     **/
    public synchronized void log(String msg){
        Date d = new Date();
        String tofile = this.log_path+fmt_d.format(d)+"_"+this.name+".log";
        
        try{
        	// Same as err(String) but with no [ERROR] tag.
        	msg = this.fmt_t.format(d) + msg;
            PrintWriter writer = new PrintWriter(new FileWriter(tofile,true));
            System.out.println(this.prefix + msg);
            writer.println(msg);
            writer.close();
        }catch( Exception se ){
            se.printStackTrace();
        }
    }

}
