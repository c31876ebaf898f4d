/*
 * Checked exception holding only a message; DAOFactory.getDAO throws it for unknown DAO names.
 */
package portal.ep_exception;

public class PortalException extends Exception
{

	public PortalException(String message) 
	{ 
		super(message); 
	}

}
