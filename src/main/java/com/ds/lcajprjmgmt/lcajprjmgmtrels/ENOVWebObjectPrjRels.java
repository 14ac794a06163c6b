/*
 * Looks up objects related to a project task data object: its affected objects by a named
 * relation, its task links through a server command, and its linked objects filtered by link type.
 * Each method that does the lookup itself starts a trace and ends it in finally, so the trace is
 * closed on every return and exception path. Exceptions are printed and turned into a null result
 * instead of being rethrown.
 */
package com.ds.lcajprjmgmt.lcajprjmgmtrels;

import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;

import java.util.Vector;

public class ENOVWebObjectPrjRels
{
	private static final String TRACE_NAME = "LCAJPrjMgmt.LCAJPrjMgmt.ENOVWebObjectPrjRels";
	private static final String PROJECT_LINK_TYPE = "TaskLink";
	/**
	 * Wrapped in an array because getCoreLinkObjects accepts a list of permitted link types.
	 */
	private static final String[] PROJECT_LINK_TYPES = {PROJECT_LINK_TYPE};	

	public ENOVIDataObject[] getAllTasks(ENOVIDataObject object,ENOVILogonToken token)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "ENOVWebObjectPrjRels::getAllTasks");
		try
		{
			// Missing input returns null rather than an empty array, so callers must check for
			// both.
			if((null == object) || (null == token))
			{
				trace.println("returning NULL");
				return null;
			}
			
			return object.getRelatedObjects ( "RealAffectedObjects" );
		}
		catch (Exception localException)
		{
			localException.printStackTrace();	
			return null;
		}
		finally 
		{
			trace.endMethod();
		}

	}

	public ENOVIDataObject[] getTaskLinks(ENOVIDataObject object, ENOVILogonToken token)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "ENOVWebObjectPrjRels::getTaskLinks");
		
		try
		{
			// Unlike getAllTasks, object and token are not checked for null here, so a failure
			// surfaces only through the exception handler.
			ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("ActionGetTaskLinksCmd", token);

			command.setParameter("object", object);
			boolean	success	= command.execute();
			if(!success)
			{
				trace.println("Getting Task Links fails");
				// A failed command returns an empty array, while an exception returns null.
				return new ENOVIDataObject[0];
			}

			ENOVIDataObject[] dataObjects = command.getObjectResults("objects");
			// The null check in the loop condition lets a null result skip the loop entirely.
			for (int i = 0; dataObjects != null && i < dataObjects.length; i++)
			{
				String objTypeAlias = dataObjects[i].getType().getAlias();
				trace.println("objTypeAlias=" + objTypeAlias);
				// A failed write is only traced, and the object is still returned with the rest.
				if (!dataObjects[i].setAttrValue("C_name" , objTypeAlias)) 
				{
					trace.println("Setting objTypeAlias value to C_name failed ! ");
				}
			}
			
			if(null != dataObjects)
			{
				return dataObjects;
			}
			else
			{
				return new ENOVIDataObject[0];
			}
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
			return null;
		}
		finally 
		{
			trace.endMethod();	
		}

	}

	public ENOVIDataObject[] getTaskLinkedObjects(ENOVIDataObject object,ENOVILogonToken token)
	{

		// Related objects are read through C_Linked1 and only those of type TaskLink are kept.
		return getCoreLinkObjects(object, "C_Linked1"						,
				PROJECT_LINK_TYPES			,
				token);
	}

	private ENOVIDataObject[] getCoreLinkObjects(ENOVIDataObject dataObj,
			String linkAttr,
			String[] linkObjTypes,
			ENOVILogonToken token)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "ENOVWebObjectPrjRels::getCoreLinkObjects");
		
		try
		{
			ENOVIDataObject[] linkedDataObjs = null;

			if ( null == dataObj )
			{
				trace.println("dataObj is null");
				return null;
			}
			
			if ( null == linkAttr )
			{
				trace.println("linkAttr is null");				
				return null;
			}
			
			if ( null == linkObjTypes )
			{
				trace.println("linkObjTypes is null");
				return null;
			}
			
			if ( null == token)
			{
				trace.println("token is null");
				return null;
			}
			
			linkedDataObjs 			= dataObj.getRelatedObjects( linkAttr );
			// Copying the types into a Vector lets indexOf test membership by equals, so
			// getObjectType must match a listed type string exactly.
			Vector objTypes			= new Vector(linkObjTypes.length);
			for (int i=0 ; i<linkObjTypes.length; i++)
			{
				objTypes.addElement(linkObjTypes[i]);
			}

			// keep only the related objects whose type is one of linkObjTypes
			Vector resultObjs		= new Vector(linkedDataObjs.length);
			for (int i=0 ; i<linkedDataObjs.length ; i++)
			{
				// For example, with types {TaskLink} and related objects of types TaskLink and
				// Document, only the first is kept.
				if (objTypes.indexOf(linkedDataObjs[i].getObjectType()) != -1)
				{
					resultObjs.addElement(linkedDataObjs[i]);
				}
			}
			
			// The array is sized exactly to the matches, and copyInto keeps their original order.
			linkedDataObjs = new ENOVIDataObject[resultObjs.size()];
			resultObjs.copyInto(linkedDataObjs);

			return linkedDataObjs;
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
			return null;
		}
		finally 
		{
			trace.endMethod();	
		}	
}

}
