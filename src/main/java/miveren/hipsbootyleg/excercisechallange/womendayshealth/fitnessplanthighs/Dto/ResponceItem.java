package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto;

import com.google.gson.annotations.SerializedName;

/**
 * One app of the house-ads list: its name, icon address and store link.
 */
public class ResponceItem {

	@SerializedName("name")
	private String name;

	@SerializedName("icon")
	private String icon;

	@SerializedName("link")
	private String link;

	public String getName(){
		return name;
	}

	public String getIcon(){
		return icon;
	}

	public String getLink(){
		return link;
	}
}
