package rs.belsania.dozvon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickElement;
import unnamed.ComposeHostView;
import unnamed.Composer;
import unnamed.TextElement;
import unnamed.TextFieldElement;
import unnamed.UiNode;

/** Reads what an activity's composition shows, and touches it, the way a user would. */
public final class Screen {
    public final Composer composer;

    public Screen(Activity activity) {
        this.composer = find(activity.findViewById(android.R.id.content)).getComposer();
    }

    private static ComposeHostView find(View view) {
        if (view instanceof ComposeHostView) {
            return (ComposeHostView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ComposeHostView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every element on the nodes, in tree order. */
    public List<Object> elements() {
        List<Object> out = new ArrayList<>();
        walk(composer.root, out);
        return out;
    }

    private static void walk(Composer.Node node, List<Object> out) {
        if (node.value instanceof UiNode) {
            out.addAll(((UiNode) node.value).modifier.elements());
        }
        for (Composer.Node child : node.children) {
            walk(child, out);
        }
    }

    /** The texts a user reads, fields shown as [label: value]. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (Object element : elements()) {
            if (element instanceof TextElement) {
                out.add(((TextElement) element).text);
            } else if (element instanceof TextFieldElement) {
                TextFieldElement field = (TextFieldElement) element;
                out.add("[" + field.label + ": " + field.value + "]");
            }
        }
        return out;
    }

    /** Taps the clickable node that shows the given text, or the button that the text labels. */
    public void click(String text) {
        click(text, 0);
    }

    /** Taps the nth (from 0; -1 the last) of the clickable nodes that show the given text. */
    public void click(String text, int nth) {
        List<ClickElement> found = new ArrayList<>();
        findClick(composer.root, null, text, found);
        ClickElement click = found.isEmpty() ? null : found.get(nth < 0 ? found.size() - 1 : nth);
        if (click == null) {
            click = labelledClick(composer.root, text);
        }
        if (click == null) {
            throw new AssertionError("nothing clickable shows " + text + " in " + texts());
        }
        click.click();
    }

    private static void findClick(Composer.Node node, ClickElement enclosing, String text, List<ClickElement> found) {
        if (node.value instanceof UiNode) {
            for (Object element : ((UiNode) node.value).modifier.elements()) {
                if (element instanceof ClickElement) {
                    enclosing = (ClickElement) element;
                } else if (enclosing != null && text.equals(shown(element)) && !found.contains(enclosing)) {
                    found.add(enclosing);
                }
            }
        }
        for (Composer.Node child : node.children) {
            findClick(child, enclosing, text, found);
        }
    }

    /** The values of the element of kind (a LayoutElement) on the node that shows text in it, null when none. */
    public Object[] values(String kind, String text) {
        return findValues(composer.root, null, kind, text);
    }

    private static Object[] findValues(Composer.Node node, unnamed.LayoutElement enclosing, String kind, String text) {
        if (node.value instanceof UiNode) {
            for (Object element : ((UiNode) node.value).modifier.elements()) {
                if (element instanceof unnamed.LayoutElement && ((unnamed.LayoutElement) element).kind.equals(kind)) {
                    enclosing = (unnamed.LayoutElement) element;
                } else if (enclosing != null && text.equals(shown(element))) {
                    return enclosing.values;
                }
            }
        }
        for (Composer.Node child : node.children) {
            Object[] found = findValues(child, enclosing, kind, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text an element shows: a text, or an icon's description (what a screen reader says for it). */
    private static String shown(Object element) {
        if (element instanceof TextElement) {
            return ((TextElement) element).text;
        }
        if (element instanceof unnamed.LayoutElement && ((unnamed.LayoutElement) element).kind.equals("icon")) {
            return (String) ((unnamed.LayoutElement) element).values[1];
        }
        return null;
    }

    /** A button beside its label: the clickable in a node one of whose children shows the text. */
    private static ClickElement labelledClick(Composer.Node node, String text) {
        boolean labelled = false;
        ClickElement click = null;
        for (Composer.Node child : node.children) {
            if (child.value instanceof UiNode) {
                for (Object element : ((UiNode) child.value).modifier.elements()) {
                    labelled |= element instanceof TextElement && ((TextElement) element).text.equals(text);
                }
            }
            if (click == null) {
                click = firstClick(child);
            }
        }
        if (labelled && click != null) {
            return click;
        }
        for (Composer.Node child : node.children) {
            ClickElement found = labelledClick(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ClickElement firstClick(Composer.Node node) {
        if (node.value instanceof UiNode) {
            for (Object element : ((UiNode) node.value).modifier.elements()) {
                if (element instanceof ClickElement) {
                    return (ClickElement) element;
                }
            }
        }
        for (Composer.Node child : node.children) {
            ClickElement found = firstClick(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the field with the given label. */
    public void type(String label, String text) {
        field(label).type(text);
    }

    /** The field with the given label. */
    public TextFieldElement field(String label) {
        for (Object element : elements()) {
            if (element instanceof TextFieldElement && java.util.Objects.equals(label, ((TextFieldElement) element).label)) {
                return (TextFieldElement) element;
            }
        }
        throw new AssertionError("no field " + label + " in " + texts());
    }
    /**
     * Flings the scrolling content as a swipe that ends at the velocity (the finger's, in pixels a
     * second; negative upwards, towards the end) does; returns the content's scroll state.
     */
    public unnamed.ScrollState fling(float velocity) {
        List<Object> above = new ArrayList<>();
        unnamed.LayoutElement scroll = findScroll(composer.root, above);
        if (scroll == null) {
            throw new AssertionError("nothing scrolls in " + texts());
        }
        unnamed.ScrollState state = (unnamed.ScrollState) scroll.values[0];
        new unnamed.VerticalScroll(state).fling(velocity, above);
        return state;
    }

    /** The scroll state of the scrolling content. */
    public unnamed.ScrollState scrollState() {
        unnamed.LayoutElement scroll = findScroll(composer.root, new ArrayList<>());
        return scroll == null ? null : (unnamed.ScrollState) scroll.values[0];
    }

    /** The first verticalScroll element with its state; above gets the elements before it, outermost first. */
    private static unnamed.LayoutElement findScroll(Composer.Node node, List<Object> above) {
        int mark = above.size();
        if (node.value instanceof UiNode) {
            for (Object element : ((UiNode) node.value).modifier.elements()) {
                if (element instanceof unnamed.LayoutElement && ((unnamed.LayoutElement) element).kind.equals("verticalScroll")
                        && ((unnamed.LayoutElement) element).values.length > 0 && ((unnamed.LayoutElement) element).values[0] instanceof unnamed.ScrollState) {
                    return (unnamed.LayoutElement) element;
                }
                above.add(element);
            }
        }
        for (Composer.Node child : node.children) {
            unnamed.LayoutElement found = findScroll(child, above);
            if (found != null) {
                return found;
            }
        }
        above.subList(mark, above.size()).clear();
        return null;
    }
}
