package com.fs.bean.util;

/*
 * Stand-in for the fs bean framework (its maker's, served by no registry):
 * only the members that this project calls.
 */

import java.util.HashMap;
import java.util.Map;

public class GlobalBean {
	private String fsProg;
	private String fsAction;
	private Map<String, String> fsVars = new HashMap<String, String>();

	public void setFsProg(String fsProg) {
		this.fsProg = fsProg;
	}

	public void setFsVar(String name, String value) {
		fsVars.put(name, value);
	}

	public String getFsAction() {
		return fsAction;
	}

	public void setFsAction(String fsAction) {
		this.fsAction = fsAction;
	}
}
