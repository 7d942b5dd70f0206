import javax.swing.JButton;

/**
 * Ein Knopf der Knopfleiste im Zeichenfenster.
 */
class Knopf extends JButton {

    /**
     * Konstruktor des Knopfes.
     *
     * @param titel Beschriftung des Knopfes.
     */
    Knopf(String titel) {
        super(titel);
    }
}
