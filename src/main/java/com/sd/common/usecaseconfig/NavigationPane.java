package com.sd.common.usecaseconfig;

import java.io.Reader;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * NavigationPane representes a navigation pane that is binded to some data
 * template and therefore may have tree type navigation nodes and node filters
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement
public class NavigationPane extends View {

    private static final long serialVersionUID = 1L;

    /**
     * These four attributes have no default. An attribute missing from the XML stays null after
     * unmarshalling, and null attributes are left out when marshalling.
     */
    @XmlAttribute
    private String defaultLabel;
    @XmlAttribute
    private String messagePack;
    @XmlAttribute
    private String messageId;
    @XmlAttribute
    private String tooltipId;

    /**
     * A default filter is a filter to hide data which, for some reason, may
     * never be viewed by a user intentionally. (e.g.historical data)The default
     * filter usually is not displayed to the user but nevertheless could be
     * shown if instructed by switching on a node context menu.
     * 
     * The defaultFilterDefaultLabel value is defined as the text to be used to
     * label this default filter if and when shown
     */
    @XmlAttribute
    private String defaultFilterDefaultLabel;
    @XmlAttribute
    private String defaultFilterMessagePack;
    @XmlAttribute
    private String defaultFilterMessageId;
    @XmlAttribute
    private String defaultFilterTooltipId;

    /**
     * icon and expandedIcon are kept exactly as written in the XML. Nothing in this class checks
     * or resolves them.
     */
    @XmlAttribute
    private String icon;
    @XmlAttribute
    private String expandedIcon;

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

    public String getTooltipId() {
        return tooltipId;
    }

    public void setTooltipId(String tooltipId) {
        this.tooltipId = tooltipId;
    }

    public String getDefaultFilterDefaultLabel() {
        return defaultFilterDefaultLabel;
    }

    public void setDefaultFilterDefaultLabel(String defaultFilterDefaultLabel) {
        this.defaultFilterDefaultLabel = defaultFilterDefaultLabel;
    }

    public String getDefaultFilterMessagePack() {
        return defaultFilterMessagePack;
    }

    public void setDefaultFilterMessagePack(String defaultFilterMessagePack) {
        this.defaultFilterMessagePack = defaultFilterMessagePack;
    }

    public String getDefaultFilterMessageId() {
        return defaultFilterMessageId;
    }

    public void setDefaultFilterMessageId(String defaultFilterMessageId) {
        this.defaultFilterMessageId = defaultFilterMessageId;
    }

    public String getDefaultFilterTooltipId() {
        return defaultFilterTooltipId;
    }

    public void setDefaultFilterTooltipId(String defaultFilterTooltipId) {
        this.defaultFilterTooltipId = defaultFilterTooltipId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getExpandedIcon() {
        return expandedIcon;
    }

    public void setExpandedIcon(String expandedIcon) {
        this.expandedIcon = expandedIcon;
    }

    /**
     * The context is built from this class, so the root element written is navigationPane. Because
     * of XmlAccessType.NONE, only annotated members, including any inherited from View, are
     * written. A new context is created on each call.
     */
    @Override
    public void marshal(Writer writer) throws JAXBException {
        JAXBContext jaxbContext = JAXBContext.newInstance(NavigationPane.class);
        Marshaller marshaller = jaxbContext.createMarshaller();
        marshaller.marshal(this, writer);
    }

    /**
     * The reader must hold a navigationPane root element; any other root makes the unmarshaller
     * throw a JAXBException. Attributes missing from the input stay null.
     */
    public static NavigationPane unmarshal(Reader reader) throws JAXBException {
        JAXBContext jaxbContext = JAXBContext.newInstance(NavigationPane.class);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        NavigationPane object = (NavigationPane) unmarshaller.unmarshal(reader);
        return object;
    }

}
