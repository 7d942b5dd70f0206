import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Die oberste Ebene des Zeichenfensters. Sie zeigt die Futterquellen und die Ameisen und ist durchsichtig, damit die
 * darunterliegenden Ebenen sichtbar bleiben.
 */
class AnimationsEbene extends JPanel {

    /**
     * Referenz auf die Welt der Simulation.
     */
    private Simulation simulation;

    /**
     * Konstruktor der AnimationsEbene.
     *
     * @param simulation     Referenz auf die Simulationswelt.
     * @param zeichenfenster Das Fenster, in dem die Ebene liegt.
     */
    AnimationsEbene(Simulation simulation, Zeichenfenster zeichenfenster) {
        this.simulation = simulation;
        setDoubleBuffered(true);
        setOpaque(false);
    }

    /**
     * Zeichnet alle Futterquellen und darüber alle Ameisen.
     *
     * @param g Graphics Objekt des Fensters.
     */
    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        for (FutterQuelle f : simulation.alleFutterQuellen()) {
            f.zeichne(g2);
        }
        for (Ameise a : simulation.alleAmeisen()) {
            a.zeichne(g2);
        }
    }
}
