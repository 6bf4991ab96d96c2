/*
 * Converts a use-case configuration to and from XML rooted at a UseCaseConfig element: marshal
 * writes this instance to a Writer, and the static unmarshal reads a new instance from a Reader.
 */
package com.sd.common.usecaseconfig;

import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With access type NONE, JAXB binds only annotated members, so inherited StructureSequence state
 * reaches the XML only where it carries JAXB annotations.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name="UseCaseConfig")
public class UseCaseConfig extends StructureSequence implements Serializable {
 
	private static final long serialVersionUID = 1L;

	public UseCaseConfig() { }

	public void marshal(Writer writer) throws JAXBException {
		
		JAXBContext jaxbContext = JAXBContext.newInstance(UseCaseConfig.class);
		 
		Marshaller marshaller = jaxbContext.createMarshaller();
	 
		marshaller.marshal(this, writer);
	}

	public static UseCaseConfig unmarshal(Reader reader) throws JAXBException {
		
		JAXBContext jaxbContext = JAXBContext.newInstance(UseCaseConfig.class);
 
		Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
		
		UseCaseConfig object = (UseCaseConfig) jaxbUnmarshaller.unmarshal(reader);

		return object;
	}	
}
