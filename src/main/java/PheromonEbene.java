import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/**
 * Diese Ebene verwaltet die Pheromone. Sie wird von der Klasse Zeichenfenster erzeugt.
 * <p>
 * Die Intensitäten der Pheromone, sind als Int-Array gespeichert: pheromon[x][y]. Zu jedem Pixel des Bildschirms
 * existiert so ein Wert für die Intensität der Pheromone. Um spätere Berechnungen zu vereinfachen, sind die jeweiligen
 * Pheromonspuren jeder Ameise hier auch auf diesem Pixel-raster verwaltet.
 * </p>
 */
class PheromonEbene extends JPanel {

    /**
     * Referenz auf die Welt der Simulation.
     */
    private Simulation simulation;

    /**
     * Array, in dem die Pheromone verwaltet werden.
     */
    private int[][] pheromone;


    /**
     * Must be called before any pheromone is read or written, because the array does not exist
     * until then. The array is indexed [x][y], so the width comes first.
     */
    void setzeGrösse(int breite, int höhe) {
        pheromone = new int[breite][höhe];
    }

    /**
     * Konstruktor der PheromonEbene. Die Ebene ist doppelt gepuffert und durchsichtig, damit die darunterliegenden
     * Ebenen sichtbar bleiben.
     *
     * @param simulation Referenz auf die Simulationswelt.
     */
    PheromonEbene(Simulation simulation) {
        this.simulation = simulation;
        setDoubleBuffered(true);
        setOpaque(false);
    }


    /**
     * Liest die Intensität aus der Pheromonebene aus.
     *
     * @param x x-Koordinate des abzufragenden Pixels.
     * @param y y-Koordinate des abzufragenden Pixels.
     * @return Die Pheromondichte (int).
     */
    int duftBei(int x, int y) {
        // Coordinates at or beyond the array size read as 0. The height is taken from column 0, so
        // the array needs at least one column.
        if (x < pheromone.length && y < pheromone[0].length) {
            return pheromone[x][y];
        } else {
            return 0;
        }
    }

    /**
     * Die Eckpunkte des Bereiches, der aktuell mit einem Pheromon versetzt ist, das heißt, wo dieses dargestellt werden muss.
     */
    int clipMinX = Integer.MAX_VALUE;
    /**
     * The bounds start inverted so that the first marked pixel becomes both the minimum and the
     * maximum. Nothing in this class resets them, so the marked area only grows.
     */
    int clipMaxX = Integer.MIN_VALUE;
    int clipMinY = Integer.MAX_VALUE;
    int clipMaxY = Integer.MIN_VALUE;

    /**
     * Erhöht den Duftwert bei dem übergebenen Pixel Koordinaten mit dem Übergebenen Intensitätswert. Das Maximum ist
     * 255.
     *
     * @param x          x-Koordinate.
     * @param y          y-Koordinate.
     * @param intensität Intensität, die zu setzen ist.
     */
    private void setzeDuft(int x, int y, int intensität) {
        // prüfen ob der Bereich erweitert werden muss.
        x = Math.max(x, 0);
        y = Math.max(y, 0);
        // Clamping to the panel size keeps the indices valid only while the panel size equals the
        // array size. Points outside the window pile up on the border pixels.
        x = Math.min(x, getWidth() - 1);
        y = Math.min(y, getHeight() - 1);
        if (x < clipMinX) {
            clipMinX = x;
        }
        if (x > clipMaxX) {
            clipMaxX = x;
        }
        if (y < clipMinY) {
            clipMinY = y;
        }
        if (y > clipMaxY) {
            clipMaxY = y;
        }
        // Saturates at 255 so the value can always index farben (256 entries).
        pheromone[x][y] = Math.min(255, intensität + duftBei(x, y));
    }

    /**
     * Set the smell along the line from origin to destination, five pixels wide with decreasing intensity to the
     * sides.
     *
     * @param ax1        x-Origin.
     * @param ay1        y-Origin.
     * @param ax2        x-destination.
     * @param ay2        y-destination.
     * @param intensität Intensity of the Pheromone.
     */
    void setzeDuft(int ax1, int ay1, int ax2, int ay2, int intensität) {
        float dx = ax2 - ax1;
        float dy = ay2 - ay1;
        // The side strengths for intensität 100 are 50 one pixel off the line and 25 two pixels
        // off.
        int int1 = intensität / 2;
        int int2 = intensität / 4;
        float step;

        // Stepping along the longer axis moves at most one pixel per axis per step. For example,
        // (0,0) to (10,4) gives step 10, dx 1 and dy 0.4.
        if (Math.abs(dx) >= Math.abs(dy)) {
            step = Math.abs(dx);
        } else {
            step = Math.abs(dy);
        }
        // Fallen Start und Ende zusammen, gibt es keine Richtung und keine Seiten: nur der Punkt wird markiert.
        if (step == 0) {
            this.setzeDuft(ax1, ay1, intensität);
            return;
        }

        dx = dx / step;
        dy = dy / step;
        float x = ax1;
        float y = ay1;
        int i = 0;

        // Runs step + 1 times, so both end points are marked; the example above marks 11 centre
        // pixels.
        while (i <= step) {
            // (-dy, dx) is the step direction turned by 90 degrees, so these five pixels lie
            // across the trail.
            this.setzeDuft((int) (x - 2.0f * dy), (int) (y + 2.0f * dx), int2);
            this.setzeDuft((int) (x - 1.0f * dy), (int) (y + 1.0f * dx), int1);

            this.setzeDuft((int) x, (int) y, intensität);

            this.setzeDuft((int) (x + 1.0f * dy), (int) (y - 1.0f * dx), int1);
            this.setzeDuft((int) (x + 2.0f * dy), (int) (y - 2.0f * dx), int2);
            i++;
            x += dx;
            y += dy;
        }
    }

    /**
     * Diese Ebene führt keine eigenen Aktionen aus.
     */
    void agiere() {
    }

    /**
     * In einem bestimmten Raster werden die Pheromone dargestellt.
     *
     * @param g Graphics Objekt des Fensters.
     */
    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;

        // nur das veränderte Rechteck muss neu gezeichnet werden, das Clipping spart dabei Ressourcen:
        g.setClip(clipMinX, clipMinY, clipMaxX - clipMinX + 1, clipMaxY - clipMinY + 1);
        // When the property clippingRechteck is set, the repainted area is outlined for
        // inspection.
        if (clippingRechteck) {
            g2.setPaint(zusatzInfoFarbe);
            Rectangle r = g.getClipBounds();
            g2.drawRect(r.x, r.y, r.width, r.height);
        }
        // Only the bounding box of marked pixels is scanned, not the whole screen.
        for (int x = clipMinX; x <= clipMaxX; x++) {
            for (int y = clipMinY; y <= clipMaxY; y++) {
                int intensität = pheromone[x][y];
                if (intensität > 0) {
                    g2.setColor(farben[intensität]);
                    // A 3x3 square centred on the pixel, so neighbouring marks overlap into a
                    // visible trail.
                    g2.fillRect(x - 1, y - 1, 3, 3);
                }
            }
        }

        // Nester zeichnen, da sie auch Pheromone emittieren:
        for (Nest n : simulation.alleNester()) {
            n.zeichne(g2);
        }
    }


    /**
     * Farben des Pheromons je Intensität, gemischt aus Hintergrundfarbe und Pheromonfarbe:
     */
    private static Color[] farben = new Color[256];
    private static boolean clippingRechteck = false;
    private static Color zusatzInfoFarbe;

    static {
        // Farbabstufungen zwischen Hintergrund- und Pheromonfarbe vorberechnen:
        StringTokenizer st = new StringTokenizer(AmeisenWelt.properties.getProperty("nFarbe"));
        // The property nFarbe holds three whitespace-separated integers in the order R G B.
        int pFarbeR = Integer.parseInt(st.nextToken());
        int pFarbeG = Integer.parseInt(st.nextToken());
        int pFarbeB = Integer.parseInt(st.nextToken());
        for (int i = 0; i < farben.length; i++) {
            // Linear blend from the background colour (i = 0) towards the pheromone colour (i =
            // 255 reaches 255/256 of it). With background 0 and pheromone 200, i = 128 gives 100.
            farben[i] = new Color(HintergrundEbene.hintergrundFarbeR * (256 - i) / 256 + pFarbeR * i / 256,
                    HintergrundEbene.hintergrundFarbeG * (256 - i) / 256 + pFarbeG * i / 256,
                    HintergrundEbene.hintergrundFarbeB * (256 - i) / 256 + pFarbeB * i / 256);
        }
        // parseBoolean yields false for a missing value or anything other than "true"
        // (case-insensitive).
        clippingRechteck = Boolean.parseBoolean(AmeisenWelt.properties.getProperty("clippingRechteck"));
        st = new StringTokenizer(AmeisenWelt.properties.getProperty("zusatzInfoFarbe"));
        zusatzInfoFarbe = new Color(Integer.parseInt(st.nextToken()),
                Integer.parseInt(st.nextToken()),
                Integer.parseInt(st.nextToken()));
    }
}
