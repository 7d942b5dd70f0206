import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Eine Futterquelle. Sie hält zu Beginn futterMenge Einheiten Futter, von denen die Ameisen je eine holen.
 */
class FutterQuelle extends Koordinaten {

    /**
     * Die verbleibenden Einheiten Futter.
     */
    int futter = futterMenge;

    /**
     * Konstruktor der FutterQuelle.
     *
     * @param animationsEbene Die Ebene, auf der die Futterquelle gezeichnet wird.
     * @param simulation      Referenz auf die Simulationswelt.
     * @param x               x-Koordinate der Futterquelle.
     * @param y               y-Koordinate der Futterquelle.
     */
    FutterQuelle(AnimationsEbene animationsEbene, Simulation simulation, int x, int y) {
        super(x, y);
    }

    /**
     * Gibt eine Einheit Futter ab.
     *
     * @return true, wenn noch Futter da war, false, wenn die Quelle leer ist.
     */
    synchronized boolean gibFutter() {
        if (futter > 0) {
            futter--;
            return true;
        }
        return false;
    }

    /**
     * Zeichnet die Futterquelle als Kreis, der mit dem verbleibenden Futter schrumpft. Eine leere Quelle wird nicht
     * gezeichnet.
     *
     * @param g2 Graphics Objekt der Ebene.
     */
    void zeichne(Graphics2D g2) {
        if (futter > 0) {
            int radius = 3 + 17 * futter / futterMenge;
            g2.setColor(Color.GREEN.darker());
            g2.fillOval(x - radius, y - radius, 2 * radius, 2 * radius);
        }
    }

    /**
     * Einheiten Futter in einer neuen Futterquelle.
     */
    private static int futterMenge = Integer.parseInt(AmeisenWelt.properties.getProperty("futterMenge"));
}
