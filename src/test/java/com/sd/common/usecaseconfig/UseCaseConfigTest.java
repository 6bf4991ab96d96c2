/*
 * Reads a use case configuration from a test XML resource and checks its parsed content. It also
 * checks that writing and reading back keeps that content, both for the whole configuration and
 * for each element class written alone. Further tests cover how UseCaseUtility looks up actions
 * and embedded views, and how the action and align types map their XML names, including how an
 * unreadable value is read.
 */
package com.sd.common.usecaseconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sd.common.usecaseconfig.types.ActionType;
import com.sd.common.usecaseconfig.types.AlignType;
import com.sd.common.usecaseconfig.utilities.UseCaseUtility;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBException;

import org.junit.Test;

public class UseCaseConfigTest {

  /**
   * The resource is read as UTF-8.
   */
  private static UseCaseConfig read() throws JAXBException {
    return UseCaseConfig.unmarshal(new InputStreamReader(
        UseCaseConfigTest.class.getResourceAsStream("/usecase.xml"), StandardCharsets.UTF_8));
  }

  /**
   * Expected content, checked on the file as read and again after a write and read back.
   */
  private static void assertUseCase(UseCaseConfig config) {
    assertEquals("orders", config.getId());
    assertEquals(3, config.getPositionNumber());
    assertTrue(config.isAdministrative());
    assertEquals("MinimalAccess", config.getAccessPrivilege());
    assertEquals("station", config.getParameterList().get(0).getName());
    assertEquals("ST-1", config.getParameterList().get(0).getValue());

    Action save = config.getActionList().get(0);
    assertEquals("saveOrder", save.getIdref());
    assertSame(ActionType.SAVEANDREFRESH, save.getType());
    assertSame(AlignType.RIGHT, save.getAlign());
    assertTrue(save.isDisabled());
    assertEquals("yes", save.getParameters().get(0).getValue());
    // The second action aligns LEFT, which is also what an unknown align value reads as; see the
    // last test.
    assertSame(AlignType.LEFT, config.getActionList().get(1).getAlign());

    DataTemplate order = config.getDataTemplates().get(0);
    assertEquals("Order", order.getDataClass());
    assertTrue(order.getExplodeToMultipleNodes());
    assertFalse(order.getEditable());
    assertTrue(order.getAutoExpand());
    assertEquals("Operation", order.getDataTemplates().get(0).getDataClass());
    assertTrue(order.getDataTemplates().get(0).getEditable());

    // Embedded views are read by position: the first is a navigation pane and the second an
    // embedded form view. The casts fail if that order changes.
    NavigationPane nav = (NavigationPane) order.getEmbeddedViews().get(0);
    assertEquals("OrderTree", nav.getFormClass());
    assertEquals("Orders", nav.getDefaultLabel());
    assertEquals("folder_closed", nav.getIcon());
    EmbeddedFormView form = (EmbeddedFormView) order.getEmbeddedViews().get(1);
    assertEquals("right", form.getTargetRegion());
    assertEquals("mode", form.getParameter(0).getName());
    assertEquals("edit", form.getParameter(0).getValue());
  }

  @Test
  public void readsAndWritesAUseCase() throws JAXBException {
    UseCaseConfig config = read();
    assertUseCase(config);

    StringWriter written = new StringWriter();
    config.marshal(written);
    assertUseCase(UseCaseConfig.unmarshal(new StringReader(written.toString())));
  }

  @Test
  public void eachElementReadsBackWhatItWrites() throws JAXBException {
    DataTemplate order = read().getDataTemplates().get(0);

    StringWriter written = new StringWriter();
    order.marshal(written);
    // A template written alone keeps its nested views, and the first of them keeps the id nav.
    DataTemplate template = DataTemplate.unmarshal(new StringReader(written.toString()));
    assertEquals("Order", template.getDataClass());
    assertEquals("nav", template.getEmbeddedViews().get(0).getId());

    written = new StringWriter();
    order.getEmbeddedViews().get(0).marshal(written);
    assertEquals("Orders", NavigationPane.unmarshal(new StringReader(written.toString())).getDefaultLabel());

    written = new StringWriter();
    order.getEmbeddedViews().get(1).marshal(written);
    // The result is typed as View, so instanceof checks that the form subclass was rebuilt.
    View form = EmbeddedFormView.unmarshal(new StringReader(written.toString()));
    assertTrue(form instanceof EmbeddedFormView);
    assertEquals("edit", form.getParameter(0).getValue());

    // A View built in code with one action taken from the file, then written and read back.
    View view = new View();
    view.setId("plain");
    view.addAction(read().getActionList().get(0));
    written = new StringWriter();
    view.marshal(written);
    View plain = View.unmarshal(new StringReader(written.toString()));
    assertEquals("plain", plain.getId());
    assertSame(ActionType.SAVEANDREFRESH, plain.getAction(0).getType());

    written = new StringWriter();
    read().getActionList().get(0).marshal(written);
    // An action written alone keeps its parameters; the first one is named confirm.
    assertEquals("confirm", Action.unmarshal(new StringReader(written.toString())).getParameters().get(0).getName());
  }

  @Test
  public void looksUpActionsAndEmbeddedViews() throws JAXBException {
    UseCaseConfig config = read();
    // getAction finds an action by its id, here save, whose idref is saveOrder; an unknown id or
    // null gives null.
    assertEquals("saveOrder", UseCaseUtility.getAction(config, "save").getIdref());
    assertNull(UseCaseUtility.getAction(config, "print"));
    assertNull(UseCaseUtility.getAction(config, null));

    DataTemplate order = config.getDataTemplates().get(0);
    // The views of a template are found by kind. The nested operation template has neither kind,
    // so both lookups give null.
    assertEquals("nav", UseCaseUtility.getNavigationPane(order).getId());
    assertEquals("orderForm", UseCaseUtility.getEmbeddedFormView(order).getId());
    DataTemplate operation = order.getDataTemplates().get(0);
    assertNull(UseCaseUtility.getNavigationPane(operation));
    assertNull(UseCaseUtility.getEmbeddedFormView(operation));
  }

  @Test
  public void typesAnswerOnlyTheirXmlNames() throws JAXBException {
    // valueOf takes the XML names, such as refreshParent, not the constant names.
    assertSame(ActionType.REFRESHPARENT, ActionType.valueOf("refreshParent"));
    assertSame(AlignType.CENTER, AlignType.valueOf("center"));
    // Each of these is rejected with IllegalArgumentException: a name that differs only in case, a
    // name belonging to the other type, and null.
    for (String name : new String[] { "Save", "left", null }) {
      try {
        ActionType.valueOf(name);
        fail(name);
      } catch (IllegalArgumentException expected) {
      }
    }
    try {
      AlignType.valueOf("middle");
      fail();
    } catch (IllegalArgumentException expected) {
    }

    // Reading is lenient: an unknown type reads as null and an unknown align as LEFT, while the id
    // is kept.
    Action action = Action.unmarshal(new StringReader("<action id=\"a\" type=\"print\" align=\"middle\"/>"));
    assertEquals("a", action.getId());
    assertNull(action.getType());
    assertSame(AlignType.LEFT, action.getAlign());
  }
}
