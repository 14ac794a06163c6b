/*
 * Keeps attributes and relations in insertion-ordered maps; setAttrValue accepts only
 * constructor-named attributes, relate replaces a relation's array, and unknown relations read
 * empty.
 */
package com.dassault_systemes.enovwebsrvr.ews0infra.objects;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIType;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the host web server: an in-memory data object, as the host hands one in. */
public class ENOVDataObject implements ENOVIDataObject
{
	private final String objectType;
	private final String alias;
	private final Map<String, Object> attrs = new LinkedHashMap<>();
	private final Map<String, ENOVIDataObject[]> relations = new LinkedHashMap<>();

	public ENOVDataObject(String objectType, String alias, String... attrNames)
	{
		this.objectType = objectType;
		this.alias = alias;
		for (String name : attrNames)
		{
			attrs.put(name, null);
		}
	}

	public ENOVDataObject relate(String relation, ENOVIDataObject... objects)
	{
		relations.put(relation, objects);
		return this;
	}

	public ENOVIDataObject[] getAllRelatedObjects()
	{
		return relations.values().stream().flatMap(Arrays::stream).toArray(ENOVIDataObject[]::new);
	}

	public ENOVIDataObject[] getRelatedObjects(String relation)
	{
		return relations.getOrDefault(relation, new ENOVIDataObject[0]);
	}

	public ENOVIType getType()
	{
		return () -> alias;
	}

	public boolean setAttrValue(String name, Object value)
	{
		if (!attrs.containsKey(name))
		{
			return false;
		}
		attrs.put(name, value);
		return true;
	}

	public String getObjectType()
	{
		return objectType;
	}

	public String toString()
	{
		return objectType + attrs;
	}
}
