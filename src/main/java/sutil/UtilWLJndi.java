/*
 * Creates JNDI contexts: the no-argument form uses the environment's default settings, while the
 * URL form picks the initial context factory from the configured "WAS" value.
 */
package sutil;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * 클래스 설명
 * @Class : UtilWLJndi
 * @Description : Weblogic 혹은 Jeus 를 구분하여 InitialContext객체를 생성
 */

public class UtilWLJndi{

	public static Context getInitialContext() throws NamingException{
		return new InitialContext();
	}

	public static Context getInitialContext(String rmoteURL) throws Exception{

		Properties p = new Properties();
		// Upper-casing makes the match case-insensitive, e.g. "WebLogic" matches; a value
		// containing neither name sets only the provider URL.
		String WAS =Application.getValue("WAS").toUpperCase();

		try{
			if(WAS.indexOf("WEBLOGIC") > -1){
				p.put("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");
			}else if(WAS.indexOf("JEUS") > -1) {
				p.put("java.naming.factory.initial", "jeus.jndi.JNSContextFactory");
			}
			p.put("java.naming.provider.url" ,rmoteURL);

		}catch (Exception e){
			e.printStackTrace();
		}
		return new InitialContext(p);
	}
}
