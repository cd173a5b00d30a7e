/*
 * Gson-mapped treasure with a required limit count; its package-private fields have no accessors,
 * so only same-package code reads them.
 */
package com.velmelio.mapi.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecialTreasure implements Serializable{
	@SerializedName("id")
	String treasureId;
	
	@SerializedName("name")
	String treasureName;
	
	@SerializedName("isAvailable")
	int availableStatus;
	
	@SerializedName("requiredLimitCount")
	int requiredLimitCount;

}
