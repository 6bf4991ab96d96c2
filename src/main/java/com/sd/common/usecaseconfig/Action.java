/*
 * JAXB-mapped configuration for one user action control. The bound action, the label, tooltip and
 * icon keys, the privilege, the alignment and the button type are read as XML attributes, and
 * nested Parameter elements are collected in order. Because the access type is NONE, only
 * annotated fields take part in binding, and the XmlTransient hasDisabled flag is ignored. The
 * marshal and unmarshal methods convert a single object to and from XML through a JAXB context
 * built for this class alone.
 */
package com.sd.common.usecaseconfig;

import com.sd.common.usecaseconfig.types.ActionType;
import com.sd.common.usecaseconfig.types.AlignType;
import com.sd.common.usecaseconfig.xmladapter.ActionTypeXmlAdapter;
import com.sd.common.usecaseconfig.xmladapter.AlignTypeXmlAdapter;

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
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * Action element represents a control available as a view component and for
 * which we have an action defined at the bottom of an action block. The
 * attribute idref binds this to the action. The attribute type defines the
 * JButton subclass that can be actioned by a user to invoke the action.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement
@SuppressWarnings("unused")
public class Action implements Serializable {

    /**
     * Java serialization checks this value when reading a stream back; changing it makes earlier
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    private String id;

    @XmlAttribute
    private String idref;

    @XmlAttribute
    private String actionClass;

    @XmlAttribute
    private String privilege;

    /**
     * true if optional action is currently disabled
     */
    @XmlAttribute
    private boolean disabled = false;
    /**
     * Not bound to XML and not changed by setDisabled, so it stays false after unmarshalling
     * unless set explicitly.
     */
    @XmlTransient
    private boolean hasDisabled;

    @XmlAttribute
    private String defaultLabel;
    @XmlAttribute
    private String messagePack;
    @XmlAttribute
    private String messageId;
    @XmlAttribute
    private String labelId;
    @XmlAttribute
    private String tooltipId;

    @XmlAttribute
    private String icon;

    /**
     * Specifies the alignment of this action within the form containing it
     */
    @XmlAttribute
    @XmlJavaTypeAdapter(AlignTypeXmlAdapter.class)
    private AlignType align = AlignType.LEFT;

    /**
     * A class extending javax.swing.JButton and implementing
     * com.sd.common.ui.AlignableControl
     */
    @XmlAttribute(required = false)
    @XmlJavaTypeAdapter(ActionTypeXmlAdapter.class)
    private ActionType type;

    /**
     * Each Parameter child element becomes one entry, in document order; an action without
     * parameters has an empty list.
     */
    @XmlElement(name = "Parameter")
    private List<Parameter> parameterList = new ArrayList<Parameter>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdref() {
        return idref;
    }

    public void setIdref(String idref) {
        this.idref = idref;
    }

    public String getActionClass() {
        return actionClass;
    }

    public void setActionClass(String actionClass) {
        this.actionClass = actionClass;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isHasDisabled() {
        return hasDisabled;
    }

    public void setHasDisabled(boolean hasDisabled) {
        this.hasDisabled = hasDisabled;
    }

    public String getDefaultLabel() {
        return defaultLabel;
    }

    public void setDefaultLabel(String defaultLabel) {
        this.defaultLabel = defaultLabel;
    }

    public String getMessagePack() {
        return messagePack;
    }

    public void setMessagePack(String messagePack) {
        this.messagePack = messagePack;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getTooltipId() {
        return tooltipId;
    }

    public void setTooltipId(String tooltipId) {
        this.tooltipId = tooltipId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public AlignType getAlign() {
        return align;
    }

    public void setAlign(AlignType align) {
        this.align = align;
    }

    public ActionType getType() {
        return type;
    }

    public void setType(ActionType type) {
        this.type = type;
    }

    /**
     * Appends at the end, after any parameters already read from XML.
     */
    public void addParameter(Parameter parameter) {
        parameterList.add(parameter);
    }

    /**
     * Inserts before the given position and shifts later entries. The index may range from 0 to
     * the current size; otherwise the list throws IndexOutOfBoundsException.
     */
    public void addParameter(int index, Parameter parameter) {
        parameterList.add(index, parameter);
    }

    /**
     * Replaces an existing entry. Negative indices are rejected here before the list is touched,
     * and larger ones are left to the list's own bounds check.
     */
    public void setParameter(int index, Parameter parameter) throws IndexOutOfBoundsException {
        if ((index < 0) || (index > parameterList.size())) {
            throw new IndexOutOfBoundsException();
        }
        parameterList.set(index, parameter);
    }

    /**
     * Returns the backing list itself, so changes made through it alter what marshal writes.
     */
    public List<Parameter> getParameters() {
        return parameterList;
    }

    public void setParameters(List<Parameter> parameterList) {
        this.parameterList = parameterList;
    }

    /**
     * Builds a new JAXBContext on every call and writes this object as an action root element, the
     * name JAXB derives from the class name because XmlRootElement gives none.
     */
    public void marshal(Writer writer) throws JAXBException {
        JAXBContext jaxbContext = JAXBContext.newInstance(Action.class);
        Marshaller marshaller = jaxbContext.createMarshaller();
        marshaller.marshal(this, writer);
    }

    /**
     * Expects the reader to hold an action root element. Like marshal, it creates a fresh context
     * each time, and the result is cast straight to Action.
     */
    public static Action unmarshal(Reader reader) throws JAXBException {
        JAXBContext jaxbContext = JAXBContext.newInstance(Action.class);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        Action object = (Action) unmarshaller.unmarshal(reader);
        return object;
    }

}
