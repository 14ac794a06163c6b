/*
 * Each command keeps its own parameters; execute gives false, leaving results null, for other
 * names or a non-ENOVDataObject "object", and any key but "objects" reads null.
 */
package com.dassault_systemes.enovwebsrvr.ews0infra.factory;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.objects.ENOVDataObject;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host web server: makes client commands; only ActionGetTaskLinksCmd runs. */
public class ENOVCommandFactory
{
	public static ENOVIClientCommand createClientCommand(String name, ENOVILogonToken token)
	{
		return new ENOVIClientCommand()
		{
			private final Map<String, Object> params = new HashMap<>();
			private ENOVIDataObject[] results;

			public void setParameter(String key, Object value)
			{
				params.put(key, value);
			}

			// ActionGetTaskLinksCmd: the TaskLink objects among the related objects of "object"
			public boolean execute()
			{
				Object object = params.get("object");
				if (!"ActionGetTaskLinksCmd".equals(name) || !(object instanceof ENOVDataObject))
				{
					return false;
				}
				results = Arrays.stream(((ENOVDataObject) object).getAllRelatedObjects())
						.filter(o -> "TaskLink".equals(o.getObjectType())).toArray(ENOVIDataObject[]::new);
				return true;
			}

			public ENOVIDataObject[] getObjectResults(String key)
			{
				return "objects".equals(key) ? results : null;
			}
		};
	}
}
