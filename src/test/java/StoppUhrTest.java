/*
 * Captures System.out and checks what StoppUhr.stopp prints, for a started watch and for one never
 * started.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class StoppUhrTest {

    @Test
    void stoppDrucktDieZeitOderEineLeereZeile() {
        PrintStream alt = System.out;
        ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
        System.setOut(new PrintStream(ausgabe, true));
        try {
            StoppUhr stoppUhr = new StoppUhr("Zeichnen");
            stoppUhr.start();
            stoppUhr.stopp();
            new StoppUhr("").stopp();
        } finally {
            System.setOut(alt);
        }
        // matches needs the whole output: the timing line, then a lone line break from the
        // unstarted watch.
        assertTrue(ausgabe.toString().matches("Zeichnen: \\d+ Millisekunden\\R\\R"));
    }
}
