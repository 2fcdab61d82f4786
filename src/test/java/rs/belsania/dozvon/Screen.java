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
        ClickElement click = findClick(composer.root, null, text);
        if (click == null) {
            click = labelledClick(composer.root, text);
        }
        if (click == null) {
            throw new AssertionError("nothing clickable shows " + text + " in " + texts());
        }
        click.click();
    }

    private static ClickElement findClick(Composer.Node node, ClickElement enclosing, String text) {
        if (node.value instanceof UiNode) {
            for (Object element : ((UiNode) node.value).modifier.elements()) {
                if (element instanceof ClickElement) {
                    enclosing = (ClickElement) element;
                } else if (element instanceof TextElement && enclosing != null && ((TextElement) element).text.equals(text)) {
                    return enclosing;
                }
            }
        }
        for (Composer.Node child : node.children) {
            ClickElement found = findClick(child, enclosing, text);
            if (found != null) {
                return found;
            }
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
}
