/*
 * Maps a name/value pair to and from XML attributes through JAXB. With XmlAccessType.NONE only
 * annotated members are bound, so the two attribute fields make up the whole XML form and the
 * accessors are not bound.
 */
package com.sd.common.usecaseconfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Parameter element: a named value handed to a view, an action or a structure.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name="Parameter")
public class Parameter implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlAttribute
	private String name;

	@XmlAttribute
	private String value;

	/**
	 * JAXB needs this no-argument constructor to create instances when unmarshalling.
	 */
	public Parameter() { }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
