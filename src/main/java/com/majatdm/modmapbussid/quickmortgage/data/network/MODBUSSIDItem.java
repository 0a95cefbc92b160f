/*
 * One catalogue entry as Gson fills it: a display name and four download links.
 */
package com.majatdm.modmapbussid.quickmortgage.data.network;

public final class MODBUSSIDItem {

	public String name;
	public String firstLink;
	public String secondLink;
	public String thirdLink;
	public String fourthLink;

}
