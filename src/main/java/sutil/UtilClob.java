/*
 * Copies a String into a JDBC CLOB and reads a CLOB back into a String, with overloads for the
 * generic java.sql.Clob and the Oracle driver's oracle.sql.CLOB. The generic insertClob picks its
 * Writer by the runtime type of the CLOB: the Oracle class, the WebLogic wrapper, or the standard
 * setCharacterStream. It writes the content in one call and flushes and closes in a finally block.
 * The generic selectClob reads through a Reader in 10K-character chunks, while the Oracle overload
 * uses getSubString by position. Errors are printed with a stack trace and rethrown, and a null
 * CLOB reads as "".
 */
package sutil;

public class UtilClob{

	public UtilClob(){
	} 

	/**
	 * Overload resolution follows the static type, so a caller holding an oracle.sql.CLOB as
	 * java.sql.Clob lands here and is routed by instanceof.
	 */
	public static void insertClob(java.sql.Clob tmpClob, java.lang.String tmpContent)
	throws java.lang.Exception{  
		java.io.Writer writer = null;
		try{
			//실제 DB 객체가 Oracle 것인 경우, over riding으로 get~~~한다.
			if (tmpClob instanceof oracle.sql.CLOB ) {
				writer = ((oracle.sql.CLOB)tmpClob).getCharacterOutputStream();
			} else if (tmpClob instanceof weblogic.jdbc.common.OracleClob) {
				writer = ((weblogic.jdbc.common.OracleClob)tmpClob).getCharacterOutputStream();
			} else {
				// JDBC positions start at 1, so writing begins at the first character.
				writer = tmpClob.setCharacterStream(1L);
				// A null Writer from the driver is reported on stdout, and the method returns
				// without writing.
				if (writer==null){
					System.out.println("!!! Error !!! Can not insert CLOB");
					System.out.println("New CLOB Object : " + tmpClob);
					return;
				}
			}
			
			writer.write(tmpContent);
		}
	    catch(java.lang.Exception e){
	    	System.out.println("\nException #1");
	    	e.printStackTrace();
	    	// The original exception is rethrown after logging, so the caller still sees the
	    	// failure.
	    	throw e;
	    }
	    finally{
		    // Runs whether or not the write succeeded. An error here is only logged, so it does
		    // not replace an exception already thrown from the try block.
		    try{
		    	writer.flush();
		    	writer.close();
		    }
			catch(java.lang.Exception e){
	    		System.out.println("\nException #2");
	    		e.printStackTrace();
	    	}
	    }
 	}
 	
	// Reader로 CLOB 내용을 읽어 문자열로 반환한다.
	public static java.lang.String selectClob(java.sql.Clob tmpClob) 
	throws java.sql.SQLException{
		// Stays "" when the CLOB is null.
		String Remarks = "";
		java.io.Reader rStream = null;
		try{
			if (tmpClob!=null){
				rStream = tmpClob.getCharacterStream();
				StringBuffer sBuffer = new StringBuffer();
				int lenth = 0;
				// read returns -1 at end of stream, and each pass appends only the count actually
				// read.
				char[] cBuffer = new char[1024 * 10];

				while( (lenth = rStream.read(cBuffer)) != -1 ) sBuffer.append(cBuffer, 0, lenth);
				rStream.close();

				Remarks = sBuffer.toString();
			}
		}
	    catch(java.lang.Exception e){
	    	System.out.println("\nException #1");
	    	e.printStackTrace();
	    	// Non-SQL exceptions are wrapped so that the method can declare only SQLException.
	    	throw (e instanceof java.sql.SQLException) ? (java.sql.SQLException)e : new java.sql.SQLException(e);
	    }
	    finally{
	    	// The stream is closed again after a normal read; an IOException from this second
	    	// close is ignored.
	    	try{ if (rStream != null) rStream.close(); } catch(java.io.IOException e){ }
	    }
	  
	    return Remarks;
 	}

	/**
	 * Like the Clob overload, a write failure is logged and rethrown; a failure while flushing or
	 * closing is rethrown with its cause.
	 */
	public static void insertClob(oracle.sql.CLOB tmpClob, java.lang.String tmpContent)
	throws java.lang.Exception{  
		java.io.Writer writer = null;
		try{
			writer = tmpClob.getCharacterOutputStream();
			writer.write(tmpContent);
		}
	    catch(java.lang.Exception e){
	    	System.out.println("\nException #1");
	    	e.printStackTrace();
	    	throw e;
	    }
	    finally{
		    try{
		    	// getCharacterOutputStream may throw before the writer is assigned, hence the null
		    	// check.
		    	if (writer != null) {
		    		writer.flush();
		    		writer.close();
		    	}
		    }
			catch(java.lang.Exception e){
	    		System.out.println("\nException #2");
	    		e.printStackTrace();
	    		throw new java.lang.Exception(e);
	    	}
	    }
 	}
 	
	/**
	 * Positions are 1-based. A 25-character CLOB takes one getSubString(1, 25), after which i
	 * becomes 26 and the loop stops.
	 */
	public static java.lang.String selectClob(oracle.sql.CLOB tmpClob) 
	throws java.sql.SQLException{
		String Remarks = "";
		if (tmpClob==null) return Remarks;
		long lenClob = tmpClob.length();
		long i = 1;
		int lenChunk = 0;
		
	    while( i <= lenClob ) {
	        // getSubString takes an int length, so the chunk size is capped at Integer.MAX_VALUE.
	        lenChunk = (int)((lenClob>Integer.MAX_VALUE)?Integer.MAX_VALUE:lenClob);
	        Remarks += tmpClob.getSubString(i,lenChunk);
	        i += lenChunk;
		}
	  
	    return Remarks;
 	}
}
