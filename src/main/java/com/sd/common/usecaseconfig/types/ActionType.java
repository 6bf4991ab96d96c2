/*
 * Defines a closed set of eight action kinds, each pairing an int code with a lower camel case
 * name; the private constructor means only this class creates instances. At class load the
 * constants are built first, then the name table, which valueOf uses to turn a configuration
 * string back into the shared constant.
 */
package com.sd.common.usecaseconfig.types;

import java.io.Serializable;
import java.util.Hashtable;

public class ActionType implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The int codes run 0 to 7 in declaration order and are what getType returns, so callers can
	 * switch on them.
	 */
	public static final int CREATE_TYPE = 0;
	
	public static final ActionType CREATE = new ActionType(CREATE_TYPE, "create");
	
	public static final int DELETE_TYPE = 1; 
		
	public static final ActionType DELETE = new ActionType(DELETE_TYPE, "delete");

	public static final int SAVE_TYPE = 2;
	
	public static final ActionType SAVE = new ActionType(SAVE_TYPE, "save");

	public static final int REFRESH_TYPE = 3;
	
	public static final ActionType REFRESH = new ActionType(REFRESH_TYPE, "refresh");
	
	public static final int SAVEANDREFRESH_TYPE = 4;
	
	public static final ActionType SAVEANDREFRESH = new ActionType(SAVEANDREFRESH_TYPE, "saveAndRefresh");

	public static final int REFRESHPARENT_TYPE = 5;
	
	public static final ActionType REFRESHPARENT = new ActionType(REFRESHPARENT_TYPE, "refreshParent");
	
	public static final int RESTORE_TYPE = 6;
	
	public static final ActionType RESTORE = new ActionType(RESTORE_TYPE, "restore");	

	public static final int ALL_TYPE = 7;
	
	public static final ActionType ALL = new ActionType(ALL_TYPE, "all");
	
	private int type;
	
	private String stringValue;
	
	/**
	 * Must stay declared after all constants: static fields initialise in text order and init
	 * reads each constant, so placing this earlier would hit null and fail class loading.
	 */
	private static Hashtable<String, ActionType> memberTable = init();	
	
	private ActionType(int type, String stringValue) {
		this.type = type;
		this.stringValue = stringValue;
	}
	
    public int getType() {
		return type;
	}
    
    private static Hashtable<String, ActionType> init() {
    	Hashtable<String, ActionType> members = new Hashtable<String, ActionType>();
    	members.put(CREATE.toString(), CREATE);
    	members.put(DELETE.toString(), DELETE);
    	members.put(SAVE.toString(), SAVE);
    	members.put(REFRESH.toString(), REFRESH);
    	members.put(SAVEANDREFRESH.toString(), SAVEANDREFRESH);
    	members.put(REFRESHPARENT.toString(), REFRESHPARENT);
    	members.put(RESTORE.toString(), RESTORE);
    	members.put(ALL.toString(), ALL);
    	
    	return members;
    }
    
    public String toString() {
    	return stringValue;
    }

    /**
     * Lookup is exact and case-sensitive: "saveAndRefresh" gives SAVEANDREFRESH, while
     * "SaveAndRefresh", an unknown name or null throws IllegalArgumentException.
     */
    public static ActionType valueOf(String string) {

        ActionType obj = null;
        if (string != null) {
            obj = memberTable.get(string);
        }
        if (obj == null) {
            String err = "'" + string + "'" + "is not a valid ActionTypes";
            throw new IllegalArgumentException(err);
        }
        return obj;
    }	
}
