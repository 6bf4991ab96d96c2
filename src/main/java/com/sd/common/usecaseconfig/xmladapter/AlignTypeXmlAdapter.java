/*
 * Converts AlignType values to XML text through toString and back through valueOf, so text read
 * must match what valueOf accepts; null is written as empty text.
 */
package com.sd.common.usecaseconfig.xmladapter;

import com.sd.common.usecaseconfig.types.AlignType;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AlignTypeXmlAdapter extends XmlAdapter<String, AlignType> {

	@Override
	public AlignType unmarshal(String v) throws Exception {
		return AlignType.valueOf(v);
	}

	@Override
	public String marshal(AlignType v) throws Exception {
		if(v != null) {
			return v.toString();
		}else {
			return "";	
		}
	}

}
