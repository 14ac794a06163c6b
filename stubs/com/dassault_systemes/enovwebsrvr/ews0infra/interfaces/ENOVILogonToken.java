package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

/** Stand-in for the host web server: a user's logon, passed on to commands. */
public interface ENOVILogonToken
{
}
