import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Eine Ameise. Sie sucht Futter, folgt dabei dem Duft der Pheromone und trägt gefundenes Futter in ihr Nest. Auf dem
 * Heimweg legt sie eine Duftspur, der andere Ameisen folgen.
 */
class Ameise implements AktivesElement {

    /**
     * Schrittweite und Reichweite (zu Futterquelle und Nest) in Pixeln.
     */
    static final int SCHRITT = 3;
    static final int REICHWEITE = 10;

    /**
     * Abstand der drei Riechpunkte vor der Ameise in Pixeln und ihr Winkel zur Seite in Grad.
     */
    static final int RIECH_ABSTAND = 10;
    static final int RIECH_WINKEL = 30;

    /**
     * Drehung zum stärksten Duft hin und größte zufällige Drehung (ohne Duft bzw. beim Heimweg) in Grad.
     */
    static final int DREHWINKEL = 15;
    static final int ZUFALLS_WINKEL = 10;

    /**
     * Intensität der Duftspur auf dem Heimweg.
     */
    static final int SPUR_INTENSITÄT = 40;

    /**
     * Referenzen auf die Simulationswelt und die Ebenen.
     */
    private Simulation simulation;
    private AnimationsEbene animationsEbene;
    private PheromonEbene pheromonEbene;

    /**
     * Position und Ausrichtung der Ameise.
     */
    Zustand zustand;

    /**
     * Das Nest der Ameise: die Stelle, an der sie erzeugt wurde.
     */
    private Koordinaten nest;

    /**
     * Ob die Ameise gerade Futter trägt.
     */
    boolean trägtFutter = false;

    /**
     * Konstruktor der Ameise.
     *
     * @param simulation      Referenz auf die Simulationswelt.
     * @param animationsEbene Die Ebene, auf der die Ameise läuft.
     * @param pheromonEbene   Die Ebene der Duftspuren.
     * @param x               x-Koordinate der Ameise und ihres Nestes.
     * @param y               y-Koordinate der Ameise und ihres Nestes.
     * @param richtung        Ausrichtung in Grad.
     */
    Ameise(Simulation simulation, AnimationsEbene animationsEbene, PheromonEbene pheromonEbene, int x, int y,
           int richtung) {
        this.simulation = simulation;
        this.animationsEbene = animationsEbene;
        this.pheromonEbene = pheromonEbene;
        this.zustand = new Zustand(x, y, richtung);
        this.nest = new Koordinaten(x, y);
    }

    /**
     * Ein Schritt der Ameise: mit Futter zum Nest und dabei eine Duftspur legen, ohne Futter Futter nehmen oder dem
     * Duft folgen.
     */
    @Override
    public void agiere() {
        if (trägtFutter) {
            zustand.richtung = (int) Math.round(Math.toDegrees(Math.atan2(nest.y - zustand.y, nest.x - zustand.x)))
                    + zufallsWinkel();
            int altX = zustand.x;
            int altY = zustand.y;
            schritt();
            // Ohne Bewegung wird keine Spur gelegt.
            if (zustand.x != altX || zustand.y != altY) {
                pheromonEbene.setzeDuft(altX, altY, zustand.x, zustand.y, SPUR_INTENSITÄT);
            }
            if (zustand.abstand(nest) <= REICHWEITE) {
                trägtFutter = false;
                zustand.richtung = (zustand.richtung + 180) % 360;
            }
            return;
        }
        for (FutterQuelle f : simulation.alleFutterQuellen()) {
            if (zustand.abstand(f) <= REICHWEITE && f.gibFutter()) {
                trägtFutter = true;
                zustand.richtung = (zustand.richtung + 180) % 360;
                return;
            }
        }
        int links = riecheBei(zustand.richtung - RIECH_WINKEL);
        int geradeaus = riecheBei(zustand.richtung);
        int rechts = riecheBei(zustand.richtung + RIECH_WINKEL);
        if (links == 0 && geradeaus == 0 && rechts == 0) {
            zustand.richtung += zufallsWinkel();
        } else if (links > geradeaus && links >= rechts) {
            zustand.richtung -= DREHWINKEL;
        } else if (rechts > geradeaus && rechts > links) {
            zustand.richtung += DREHWINKEL;
        }
        schritt();
    }

    /**
     * Liest den Duft RIECH_ABSTAND Pixel vor der Ameise in der angegebenen Richtung.
     *
     * @param richtung Richtung in Grad.
     * @return Die Duftintensität, 0 außerhalb des Fensters.
     */
    private int riecheBei(int richtung) {
        double winkel = Math.toRadians(richtung);
        int x = zustand.x + (int) Math.round(RIECH_ABSTAND * Math.cos(winkel));
        int y = zustand.y + (int) Math.round(RIECH_ABSTAND * Math.sin(winkel));
        // duftBei verträgt keine negativen Koordinaten.
        return x < 0 || y < 0 ? 0 : pheromonEbene.duftBei(x, y);
    }

    /**
     * Ein Schritt in Richtung der Ausrichtung. An den Rändern der AnimationsEbene wird die Ameise zurückgeworfen.
     */
    private void schritt() {
        double winkel = Math.toRadians(zustand.richtung);
        int x = zustand.x + (int) Math.round(SCHRITT * Math.cos(winkel));
        int y = zustand.y + (int) Math.round(SCHRITT * Math.sin(winkel));
        int breite = animationsEbene.getWidth();
        int höhe = animationsEbene.getHeight();
        if (x < 0 || x >= breite) {
            zustand.richtung = 180 - zustand.richtung;
            x = Math.max(0, Math.min(x, breite - 1));
        }
        if (y < 0 || y >= höhe) {
            zustand.richtung = -zustand.richtung;
            y = Math.max(0, Math.min(y, höhe - 1));
        }
        zustand.richtung = Math.floorMod(zustand.richtung, 360);
        zustand.x = x;
        zustand.y = y;
    }

    /**
     * @return Ein zufälliger Winkel zwischen -ZUFALLS_WINKEL und ZUFALLS_WINKEL Grad.
     */
    private static int zufallsWinkel() {
        return (int) Math.round((2 * Math.random() - 1) * ZUFALLS_WINKEL);
    }

    /**
     * Zeichnet die Ameise als kleinen Punkt, rot, solange sie Futter trägt.
     *
     * @param g2 Graphics Objekt der Ebene.
     */
    void zeichne(Graphics2D g2) {
        g2.setColor(trägtFutter ? Color.RED : Color.BLACK);
        g2.fillOval(zustand.x - 2, zustand.y - 2, 5, 5);
    }
}
