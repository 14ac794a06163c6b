/*
 * Links a Design task to a Build task by a TaskLink in relation C_Linked1, puts both in a
 * project's RealAffectedObjects and prints each query's result, passing an empty anonymous logon
 * token.
 */
package com.ds.lcajprjmgmt.lcajprjmgmtrels;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.objects.ENOVDataObject;
import java.util.Arrays;

/** Does the host web server's part: calls the web object's jobs and prints what they return. */
public class PrjRelsExample
{
	public static void main(String[] args)
	{
		ENOVDataObject design = new ENOVDataObject("Task", "Task", "C_name");
		ENOVDataObject build = new ENOVDataObject("Task", "Task", "C_name");
		// These calls succeed only because C_name was declared in the constructor; any other name
		// returns false and is left out of the printed form.
		design.setAttrValue("C_name", "Design");
		build.setAttrValue("C_name", "Build");
		design.relate("C_Linked1", new ENOVDataObject("TaskLink", "Finish to start", "C_name"), build);
		ENOVILogonToken token = new ENOVILogonToken() {};
		ENOVWebObjectPrjRels rels = new ENOVWebObjectPrjRels();
		System.out.println(Arrays.toString(rels.getAllTasks(new ENOVDataObject("Project", "Project").relate("RealAffectedObjects", design, build), token)));
		System.out.println(Arrays.toString(rels.getTaskLinks(design, token)));
		System.out.println(Arrays.toString(rels.getTaskLinkedObjects(design, token)));
	}
}
