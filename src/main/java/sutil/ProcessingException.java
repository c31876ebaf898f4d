package sutil;

/**
 * Checked exception that carries only a message.
 */
public class ProcessingException extends Exception
{

	/**
	 * 생성자
	 * 생성할때 메세지를 넘겨줍니다.
	 */
	public ProcessingException(String message) 
	{ 
		super(message); 
	}


}
