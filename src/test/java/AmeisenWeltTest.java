/*
 * Runs main with standard output captured, finds the visible Zeichenfenster and drives it with
 * synthetic key presses, checking the button label and whether two screen captures 300 ms apart
 * match (still) or differ (moving); each step relies on the state the earlier presses left.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Startet die Ameisenwelt wie main und steuert sie mit den Tasten (braucht eine Anzeige, z.B. Xvfb).
 */
class AmeisenWeltTest {

    private Zeichenfenster fenster;

    @Test
    void tastenSteuernDieSimulation() throws Exception {
        PrintStream alt = System.out;
        ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
        // The finally block restores System.out even if main throws.
        System.setOut(new PrintStream(ausgabe, true));
        try {
            AmeisenWelt.main(new String[0]);
        } finally {
            System.setOut(alt);
        }
        // The capture must be exactly one line like "Aufbau: 42 Millisekunden"; any other setup
        // output fails.
        assertTrue(ausgabe.toString().matches("Aufbau: \\d+ Millisekunden\\R"));
        fenster = (Zeichenfenster) Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof Zeichenfenster && f.isVisible()).findFirst().orElseThrow();
        JButton pauseWeiter = (JButton) fenster.knopfLeiste.getComponent(1);

        taste(KeyEvent.VK_P);
        assertEquals("Pause", pauseWeiter.getText());
        assertArrayEquals(bild(), bild());

        taste(KeyEvent.VK_S);
        assertFalse(Arrays.equals(bild(), bild()));

        taste(KeyEvent.VK_P);
        assertEquals("Weiter", pauseWeiter.getText());
        // This capture only waits, so the compared pair follows any last repaint from before the
        // pause.
        bild();
        assertArrayEquals(bild(), bild());

        taste(KeyEvent.VK_W);
        assertEquals("Pause", pauseWeiter.getText());
        assertFalse(Arrays.equals(bild(), bild()));

        // The first M must show the bar, so it is expected to start hidden.
        taste(KeyEvent.VK_M);
        assertTrue(fenster.knopfLeiste.isVisible());
        taste(KeyEvent.VK_M);
        assertFalse(fenster.knopfLeiste.isVisible());
    }

    private void taste(int code) throws Exception {
        // invokeAndWait returns only after the event thread has handled the key, so the next
        // assertion sees its effect.
        SwingUtilities.invokeAndWait(() -> fenster.dispatchEvent(new KeyEvent(fenster, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
    }

    /**
     * Das Fenster, wie es nach einer kurzen Pause auf dem Bildschirm steht.
     */
    private int[] bild() throws Exception {
        Thread.sleep(300);
        int breite = fenster.getWidth();
        return new Robot().createScreenCapture(fenster.getBounds()).getRGB(0, 0, breite, fenster.getHeight(), null,
                0, breite);
    }
}
