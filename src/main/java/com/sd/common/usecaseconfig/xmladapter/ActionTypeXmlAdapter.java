/*
 * Converts ActionType values to XML text through toString and back through valueOf, so text read
 * must match what valueOf accepts; null is written as empty text.
 */
package com.sd.common.usecaseconfig.xmladapter;

import com.sd.common.usecaseconfig.types.ActionType;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ActionTypeXmlAdapter extends XmlAdapter<String, ActionType> {

	@Override
	public ActionType unmarshal(String v) throws Exception {
		return ActionType.valueOf(v);
	}

	@Override
	public String marshal(ActionType v) throws Exception {
		if(v != null) {
			return v.toString();
		}else {
			return "";	
		}
	}
}
