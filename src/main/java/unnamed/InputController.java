/*
 * Controls the software keyboard of an input form: hide takes it off the screen once the form's
 * text is submitted.
 */
package unnamed;

public interface InputController {
    void hide();
}
