package sutil;

public class UtilClass
{
	public static Object getObject(String className)
	{
		return getObject(className, null);
	}
	
	/**
	 * 디버그 모드(WAS가 as10g가 아닐 때)에서는 주어진 경로의 class를 로딩하여 loadnew 패키지가 부여된 클래스 객체를 리턴하고,
	 * 그 외에는 className 클래스의 객체를 리턴한다.
	 * @param className		로딩한 클래스의 경로
	 * @param pathList		추가적으로 필요한 class파일을 위한 클래스패스 
	 * @return	생성된 클래스 객체, 실패시 null
	 */
	public static Object getObject(String className, String pathList)
	{
	    Object ret = null;
		try
		{
			// The "loadnew." prefix is added only on this path; the other path loads className as
			// given.
			if(Debug.isDebugMode() && !UtilCommon.Trim(Application.getValue("WAS")).equals("as10g"))
			{
			    UtilClassLoader ucl = new UtilClassLoader(pathList);
	   			ret = ucl.loadClass("loadnew."+className).newInstance();
			}
			else
				ret= Class.forName(className).newInstance();
		}catch(Exception e){
		    // Any failure is only printed, and null is returned.
		    System.out.println("[UtilClass error] " + e.getMessage());
		}
		return ret;
	}
}
