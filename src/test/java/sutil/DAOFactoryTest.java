/*
 * Checks that DAOFactory loads the implementation named by the interface plus the DBMS setting's
 * suffix, here "Ora", and that it fails for unknown names.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import portal.ep_dao.EP_TreeMastDAOOra;
import portal.ep_exception.PortalException;

class DAOFactoryTest {

	@Test
	void daoClassesGetTheDbmsSuffix() throws Exception {
		// "portal" and "EP_TreeMast" lead to portal.ep_dao.EP_TreeMastDAO, and its Ora class is
		// built.
		assertInstanceOf(EP_TreeMastDAOOra.class, DAOFactory.getDAO("portal", "EP_TreeMast"));
		assertInstanceOf(EP_TreeMastDAOOra.class, DAOFactory.getDAO("portal.ep_dao.EP_TreeMastDAO"));
		assertInstanceOf(EP_TreeMastDAOOra.class, DAOFactory.createDAO("portal.ep_dao.EP_TreeMastDAO"));
	}

	@Test
	void unknownDaosFail() {
		// getDAO throws PortalException for a missing class, while createDAO returns null for one.
		assertThrows(PortalException.class, () -> DAOFactory.getDAO("portal", "Nothing"));
		assertThrows(PortalException.class, () -> DAOFactory.getDAO("portal.ep_dao.NoSuchDAO"));
		assertNull(DAOFactory.createDAO("portal.ep_dao.NoSuchDAO"));
	}
}
