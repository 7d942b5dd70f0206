import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Ein Nest der Ameisen. Es verströmt seinen Duft in die PheromonEbene, die es auch zeichnet.
 */
class Nest extends Koordinaten implements AktivesElement {

    /**
     * Reichweite des Nestduftes und Radius des gezeichneten Nestes in Pixeln.
     */
    private static final int DUFT_RADIUS = 12;
    private static final int RADIUS = 9;

    /**
     * Duftintensität, die das Nest je Aktion abgibt.
     */
    private static final int DUFT_INTENSITÄT = 20;

    /**
     * Referenz auf die Welt der Simulation.
     */
    private Simulation simulation;

    /**
     * Konstruktor des Nestes.
     *
     * @param animationsEbene Die Ebene der Animation.
     * @param simulation      Referenz auf die Simulationswelt.
     * @param x               x-Koordinate des Nestes.
     * @param y               y-Koordinate des Nestes.
     */
    Nest(AnimationsEbene animationsEbene, Simulation simulation, int x, int y) {
        super(x, y);
        this.simulation = simulation;
    }

    /**
     * Verströmt den Nestduft als Kreuz um das Nest. Der Bereich, den die PheromonEbene dadurch zeichnet, umfasst das
     * ganze Nest.
     */
    @Override
    public void agiere() {
        simulation.pheromonEbene.setzeDuft(x - DUFT_RADIUS, y, x + DUFT_RADIUS, y, DUFT_INTENSITÄT);
        simulation.pheromonEbene.setzeDuft(x, y - DUFT_RADIUS, x, y + DUFT_RADIUS, DUFT_INTENSITÄT);
    }

    /**
     * Zeichnet das Nest als gefüllten Kreis.
     *
     * @param g2 Graphics Objekt der Ebene.
     */
    void zeichne(Graphics2D g2) {
        g2.setColor(Color.DARK_GRAY);
        g2.fillOval(x - RADIUS, y - RADIUS, 2 * RADIUS, 2 * RADIUS);
    }
}
