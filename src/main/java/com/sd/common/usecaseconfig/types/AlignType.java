/*
 * Defines three alignment constants, left, center and right, each with an int code from 0 to 2 and
 * a name; valueOf maps a name back to its constant through a table filled at class load.
 */
package com.sd.common.usecaseconfig.types;

import java.io.Serializable;
import java.util.Hashtable;

public class AlignType implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public static final int LEFT_TYPE = 0;
	
	public static final AlignType LEFT = new AlignType(LEFT_TYPE, "left");
	
	public static final int CENTER_TYPE = 1; 
		
	public static final AlignType CENTER = new AlignType(CENTER_TYPE, "center");

	public static final int RIGHT_TYPE = 2;
	
	public static final AlignType RIGHT = new AlignType(RIGHT_TYPE, "right");
	
	private int type;
	
	private String stringValue;
	
	/**
	 * Declared after the constants because init dereferences them and static fields initialise in
	 * text order.
	 */
	private static Hashtable<String, AlignType> memberTable = init();	

	private AlignType(int type, String stringValue) {
		this.type = type;
		this.stringValue = stringValue;
	}
	
    public int getType() {
		return type;
	}	
    
    private static Hashtable<String, AlignType> init() {
    	Hashtable<String, AlignType> members = new Hashtable<String, AlignType>();
    	members.put(LEFT.toString(), LEFT);
    	members.put(CENTER.toString(), CENTER);
    	members.put(RIGHT.toString(), RIGHT);
    	
    	return members;
    }    

    public String toString() {
    	return stringValue;
    }

    /**
     * Matches names exactly, so "left" gives LEFT while "Left" or null throws
     * IllegalArgumentException.
     */
    public static AlignType valueOf(String string) {

        AlignType obj = null;
        if (string != null) {
            obj = memberTable.get(string);
        }
        if (obj == null) {
            String err = "'" + string + "' is not a valid AlignType";
            throw new IllegalArgumentException(err);
        }
        return obj;
    }    
}
