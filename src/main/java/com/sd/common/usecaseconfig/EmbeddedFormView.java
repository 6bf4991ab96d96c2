package com.sd.common.usecaseconfig;

import java.io.Reader;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 
 * EmbeddedFormView represents an embedded view that is defined by external
 * reference in a different View. The id attribute presents the id of the View
 * element that contains the parent FormView
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement
public class EmbeddedFormView extends View {

    private static final long serialVersionUID = 1L;

    /**
     * The context is built from this class, so the root element written is embeddedFormView. A new
     * context is created on each call.
     */
    @Override
    public void marshal(Writer writer) throws JAXBException {
        JAXBContext jaxbContext = JAXBContext.newInstance(EmbeddedFormView.class);
        Marshaller marshaller = jaxbContext.createMarshaller();
        marshaller.marshal(this, writer);
    }

    /**
     * The reader must hold an embeddedFormView root element; otherwise a JAXBException is thrown
     * before the cast.
     */
    public static EmbeddedFormView unmarshal(Reader reader) throws JAXBException {
        JAXBContext jaxbContext = JAXBContext.newInstance(EmbeddedFormView.class);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        EmbeddedFormView object = (EmbeddedFormView) unmarshaller.unmarshal(reader);
        return object;
    }

}
