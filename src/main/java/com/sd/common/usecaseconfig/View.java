/*
 * Holds one view entry of a use-case configuration: id, form class and target region attributes
 * plus ordered Parameter and Action lists, converted to and from XML with JAXB. The list helpers
 * edit the lists in place, marshal writes whatever they hold at call time, and the static
 * unmarshal builds a fresh View from a reader.
 */
package com.sd.common.usecaseconfig;

import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With access type NONE, JAXB binds only the annotated fields below and ignores the getters and
 * setters, so any new field needs its own annotation to reach the XML.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement
public class View implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@XmlAttribute
	private String id;

	@XmlAttribute
	private String formClass;

	@XmlAttribute	
	private String targetRegion;
	 
	/**
	 * Written as one Parameter child element per entry, in list order; it starts empty so add and
	 * count calls work at once.
	 */
	@XmlElement(name="Parameter")
	private List<Parameter> parameterList = new ArrayList<Parameter>();
	
	@XmlElement(name="Action")
	private List<Action> actionList = new ArrayList<Action>();
	
	public View() { }
	
	public void addAction(Action value) {
		actionList.add(value);
	}
	
	public void addAction(int index, Action value) {
		actionList.add(index, value);
	}
	
	public void addParameter(Parameter value) {
		parameterList.add(value);
	}
	
	public void addParameter(int index, Parameter value) {
		parameterList.add(index, value);
	}	
	
	public void clearAction() {
		actionList.clear();
	}
	
	public void clearParameter() {
		parameterList.clear();
	}
	
	public Action getAction(int index) {
		return actionList.get(index);
	}
	
	/**
	 * Returns the internal list itself, so a caller's changes edit this view and what marshal will
	 * write.
	 */
	public List<Action> getActions() {
		return actionList;
	}	

	public int getActionCount() {
		return actionList.size();
	}	
	
	public String getFormClass() {
		return formClass;
	}
	
	public String getId() {
		return id;
	}
		
	public Parameter getParameter(int index) {
		return parameterList.get(index);
	}
	
	public List<Parameter> getParameters() {
		return parameterList;
	}

	public int getParameterCount() {
		return parameterList.size();
	}
	
	public String getTargetRegion() {
		return targetRegion;
	}
	
	public boolean removeAction(Action value) {
		return actionList.remove(value);
	}
	
	public boolean removeParameter(Parameter value) {
		return parameterList.remove(value);
	}
	
	public void setAction(int index, Action value) {
		actionList.set(index, value);
	}
	
	/**
	 * Copies the entries into the existing list instead of keeping the argument, so later changes
	 * to the caller's list do not reach this view.
	 */
	public void setActions(List<Action> value) {
		actionList.clear();
		actionList.addAll(value);	
	}	
	
	public void setParameter(int index, Parameter value) {
		parameterList.set(index, value);
	}
	
	public void setParameters(List<Parameter> value) {
		parameterList.clear();
		parameterList.addAll(value);
	}
	
	public void setFormClass(String formClass) {
		this.formClass = formClass;
	}

	public void setId(String id) {
		this.id = id;
	}
		
	public void setTargetRegion(String targetRegion) {
		this.targetRegion = targetRegion;
	}
	
	/**
	 * A new JAXBContext is built on every call; the output's root element is named view, with the
	 * three fields as attributes.
	 */
	public void marshal(Writer writer) throws JAXBException {
		
		JAXBContext jaxbContext = JAXBContext.newInstance(View.class);
		 
		Marshaller marshaller = jaxbContext.createMarshaller();
	 
		marshaller.marshal(this, writer);
	}

	/**
	 * The context is created for View, so the reader's root element must map to View or JAXB
	 * throws a JAXBException.
	 */
	public static View unmarshal(Reader reader) throws JAXBException {
		
		JAXBContext jaxbContext = JAXBContext.newInstance(View.class);
 
		Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
		
		View object = (View) jaxbUnmarshaller.unmarshal(reader);

		return object;
	}	
}
