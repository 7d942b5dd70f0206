import java.awt.Color;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/**
 * Die unterste Ebene des Zeichenfensters. Sie ist undurchsichtig und mit der Hintergrundfarbe gefüllt.
 */
class HintergrundEbene extends JPanel {

    /**
     * Hintergrundfarbe aus der Einstellung hFarbe, aus der die PheromonEbene auch ihre Farbstufen mischt.
     */
    static int hintergrundFarbeR;
    static int hintergrundFarbeG;
    static int hintergrundFarbeB;

    static {
        StringTokenizer st = new StringTokenizer(AmeisenWelt.properties.getProperty("hFarbe"));
        hintergrundFarbeR = Integer.parseInt(st.nextToken());
        hintergrundFarbeG = Integer.parseInt(st.nextToken());
        hintergrundFarbeB = Integer.parseInt(st.nextToken());
    }

    /**
     * Konstruktor der HintergrundEbene.
     */
    HintergrundEbene() {
        setOpaque(true);
        setBackground(new Color(hintergrundFarbeR, hintergrundFarbeG, hintergrundFarbeB));
    }
}
