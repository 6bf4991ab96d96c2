/*
 * JAXB-mapped configuration for one structure sequence. Its id, position, administrative flag and
 * access privilege are XML attributes, and it holds ordered lists of child Action, DataTemplate,
 * embedded view and Parameter elements. With access type NONE only annotated fields are bound. The
 * data handler and layout view lists and the has_ flags are XmlTransient, so XML binding never
 * touches them.
 */
package com.sd.common.usecaseconfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.NONE)
@SuppressWarnings("unused")
public class StructureSequence implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    private String id;

    /**
     * This is an int attribute, so a missing positionNumber reads as 0. has_positionNumber is not
     * set by unmarshalling and cannot tell an absent attribute from an explicit 0.
     */
    @XmlAttribute
    private int positionNumber;
    @XmlTransient
    private boolean has_positionNumber;

    /**
     * Defaults to false when the attribute is absent; has_administrative likewise stays false
     * after unmarshalling.
     */
    @XmlAttribute
    private boolean administrative = false;
    @XmlTransient
    private boolean has_administrative;

    @XmlAttribute
    private String accessPrivilege;

    /**
     * Because of the wildcard type, nothing but null can be added through the getter; the whole
     * list is replaced via setDataHandlerList.
     */
    @XmlTransient
    private List<?> dataHandlerList = new ArrayList<>();

    @XmlElement(name = "Action")
    private List<Action> actionList = new ArrayList<>();

    @XmlTransient
    private List<?> layoutViewList = new ArrayList<>();

    @XmlElement(name = "DataTemplate")
    private List<DataTemplate> dataTemplateList = new ArrayList<>();

    /**
     * Each child is mapped by element name: EmbeddedFormView and NavigationPane elements become
     * instances of those View subclasses, kept together in document order.
     */
    @XmlElements({
        @XmlElement(name = "EmbeddedFormView", type = EmbeddedFormView.class),
        @XmlElement(name = "NavigationPane", type = NavigationPane.class)
    })
    private List<View> embeddedViewList = new ArrayList<>();

    @XmlElement(name = "Parameter")
    private List<Parameter> parameterList = new ArrayList<>();


    public void addAction(Action action) {
        actionList.add(action);
    }

    /**
     * Inserts at the given index, which must lie between 0 and the list size, or the list throws
     * IndexOutOfBoundsException.
     */
    public void addAction(int index, Action action) {
        actionList.add(index, action);
    }

    public void addDataTemplate(DataTemplate dataTemplate) {
        dataTemplateList.add(dataTemplate);
    }

    public void addEmbeddedView(View view) {
        embeddedViewList.add(view);
    }

    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }


    public int getPositionNumber() {
        return positionNumber;
    }


    public void setPositionNumber(int positionNumber) {
        this.positionNumber = positionNumber;
    }


    public boolean isHas_positionNumber() {
        return has_positionNumber;
    }


    public void setHas_positionNumber(boolean has_positionNumber) {
        this.has_positionNumber = has_positionNumber;
    }


    public boolean isAdministrative() {
        return administrative;
    }


    public void setAdministrative(boolean administrative) {
        this.administrative = administrative;
    }


    public boolean isHas_administrative() {
        return has_administrative;
    }


    public void setHas_administrative(boolean has_administrative) {
        this.has_administrative = has_administrative;
    }


    public String getAccessPrivilege() {
        return accessPrivilege;
    }


    public void setAccessPrivilege(String accessPrivilege) {
        this.accessPrivilege = accessPrivilege;
    }


    public List<?> getDataHandlerList() {
        return dataHandlerList;
    }


    public void setDataHandlerList(List<?> dataHandlerList) {
        this.dataHandlerList = dataHandlerList;
    }


    /**
     * Returns the live list, so additions made through it appear in marshalled output alongside
     * those from addAction.
     */
    public List<Action> getActionList() {
        return actionList;
    }


    public void setActionList(List<Action> actionList) {
        this.actionList = actionList;
    }


    public List<?> getLayoutViewList() {
        return layoutViewList;
    }


    public void setLayoutViewList(List<?> layoutViewList) {
        this.layoutViewList = layoutViewList;
    }


    public List<DataTemplate> getDataTemplates() {
        return dataTemplateList;
    }


    public void setDataTemplates(List<DataTemplate> dataTemplate) {
        this.dataTemplateList = dataTemplate;
    }


    public List<View> getEmbeddedViews() {
        return embeddedViewList;
    }


    public void setEmbeddedViews(List<View> embeddedViews) {
        this.embeddedViewList = embeddedViews;
    }


    public List<Parameter> getParameterList() {
        return parameterList;
    }


    public void setParameterList(List<Parameter> parameterList) {
        this.parameterList = parameterList;
    }



}
