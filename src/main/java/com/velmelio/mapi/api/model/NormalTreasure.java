/*
 * Gson-mapped holder for a treasure entry. The JSON keys id, name, isAvailable and
 * currentAvailableCount fill the fields. Serializable lets instances be put into bundles and
 * intents.
 */
package com.velmelio.mapi.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NormalTreasure implements Serializable{
	@SerializedName("id")
	String treasureId;
	
	@SerializedName("name")
	String treasureName;
	
	@SerializedName("isAvailable")
	int availableStatus;
	
	@SerializedName("currentAvailableCount")
	int currentAvailableCount;

	public String getTreasureId() {
		return treasureId;
	}

	public void setTreasureId(String treasureId) {
		this.treasureId = treasureId;
	}

	public String getTreasureName() {
		return treasureName;
	}

	public void setTreasureName(String treasureName) {
		this.treasureName = treasureName;
	}

	public int getAvailableStatus() {
		return availableStatus;
	}

	public void setAvailableStatus(int availableStatus) {
		this.availableStatus = availableStatus;
	}
	
	public boolean isAvailable(){
		// Only a raw status of exactly 1 counts as available; 0, 2 or any other number gives
		// false.
		return availableStatus==1;
	}

	public int getCurrentAvailableCount() {
		return currentAvailableCount;
	}

	public void setCurrentAvailableCount(int currentAvailableCount) {
		this.currentAvailableCount = currentAvailableCount;
	}
}
