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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * 
 * DataTemplate element represents a set of fields forming a data tree template,
 * defining available data that is displayed. This data can then be edited – for
 * the specific application – both in terms of the specific data and the nature
 * of its presentation – for example, as a button, check box, and tree.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement
public class DataTemplate extends StructureSequence implements Serializable {

    /**
     * This is kept fixed so that serialized instances stay compatible while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This value is present only if the data model requires the generation of
     * DataNode container implementations to represent branches of a data tree.
     * 
     * DataNode containers will require a data model class and controller class
     * e.g. DataNodeModel & DataNodeController, the data view being provided as
     * instructed by the EmbeddedFormView
     */
    @XmlAttribute
    private String dataClass;

    /**
     * If this is true then there will be multiple versions of the object
     * represented on the data tree
     * 
     * Or if dataClass is present, this means that multiple DataNode containers
     * are generated
     */
    @XmlAttribute
    private boolean explodeToMultipleNodes = false;
    /**
     * The presence flags are never written to or read from XML. In this class only the delete
     * methods assign them, always to false. The setters leave them unchanged.
     */
    @XmlTransient
    private boolean has_explodeToMultipleNodes;

    /**
     * true if the data is modifiable
     */
    @XmlAttribute
    private boolean editable = true;
    @XmlTransient
    private boolean hasEditable;

    /**
     * If true then the nodes of the tree branch corresponding to this template
     * will be expanded automatically when the tree is first populated.
     */
    @XmlAttribute
    private boolean autoExpand = false;
    @XmlTransient
    private boolean hasAutoExpand;

    /**
     * Only the presence flag is cleared. The autoExpand value is kept and is still marshalled.
     */
    public void deleteAutoExpand() {
        hasAutoExpand = false;
    }

    public void deleteEditable() {
        hasEditable = false;
    }

    public void deleteExplodeToMultipleNodes() {
        has_explodeToMultipleNodes = false;
    }

    public boolean getAutoExpand() {
        return autoExpand;
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public String getDataClass() {
        return dataClass;
    }

    public void setDataClass(String dataClass) {
        this.dataClass = dataClass;
    }

    public boolean getExplodeToMultipleNodes() {
        return explodeToMultipleNodes;
    }

    public void setExplodeToMultipleNodes(boolean explodeToMultipleNodes) {
        this.explodeToMultipleNodes = explodeToMultipleNodes;
    }

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * A new JAXBContext is built on every call. The root element is dataTemplate, and the output
     * uses the default marshaller settings.
     */
    public void marshal(Writer writer) throws JAXBException {
        JAXBContext jaxbContext = JAXBContext.newInstance(DataTemplate.class);
        Marshaller marshaller = jaxbContext.createMarshaller();
        marshaller.marshal(this, writer);
    }

    /**
     * The input's root element must be dataTemplate; any other root makes the unmarshaller throw a
     * JAXBException.
     */
    public static DataTemplate unmarshal(Reader reader) throws JAXBException {
        JAXBContext jaxbContext = JAXBContext.newInstance(DataTemplate.class);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        DataTemplate object = (DataTemplate) unmarshaller.unmarshal(reader);
        return object;
    }

}
