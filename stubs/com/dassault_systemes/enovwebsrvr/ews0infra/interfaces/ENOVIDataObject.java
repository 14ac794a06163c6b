package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

/** Stand-in for the host web server: an object with attributes and relations. */
public interface ENOVIDataObject
{
	ENOVIDataObject[] getRelatedObjects(String relation);

	ENOVIType getType();

	boolean setAttrValue(String name, Object value);

	String getObjectType();
}
