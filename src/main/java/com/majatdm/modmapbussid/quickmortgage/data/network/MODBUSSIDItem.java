package com.majatdm.modmapbussid.quickmortgage.data.network;

/**
 * One mod of modbussid.json.
 */
public final class MODBUSSIDItem {

	public String name;
	public String firstLink;
	public String secondLink;
	public String thirdLink;
	public String fourthLink;

}
