import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Startklasse der Ameisenwelt. Sie lädt die Einstellungen aus AmeisenWelt.properties und baut die Welt auf.
 */
class AmeisenWelt {

    /**
     * Die Einstellungen aus der Datei AmeisenWelt.properties im Klassenpfad.
     */
    static Properties properties = new Properties();

    static {
        try (InputStream in = AmeisenWelt.class.getResourceAsStream("/AmeisenWelt.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Erzeugt die Simulation, das Fenster und an zufälligen Stellen die Nester mit ihren Ameisen und die
     * Futterquellen. Gestartet wird die Simulation erst mit der Taste S oder dem Knopf "Simulation starten".
     *
     * @param args wird nicht ausgewertet.
     */
    public static void main(String[] args) {
        StoppUhr stoppUhr = new StoppUhr("Aufbau");
        stoppUhr.start();
        Simulation simulation = new Simulation();
        // Das Fenster meldet die Ebenen bei der Simulation an, deshalb kommt es vor allen Elementen.
        Zeichenfenster zeichenfenster = new Zeichenfenster(simulation);
        int breite = zeichenfenster.getWidth();
        int höhe = zeichenfenster.getHeight();
        int anzahlNester = Integer.parseInt(properties.getProperty("anzahlNester"));
        int ameisenProNest = Integer.parseInt(properties.getProperty("ameisenProNest"));
        int anzahlFutterQuellen = Integer.parseInt(properties.getProperty("anzahlFutterQuellen"));
        for (int i = 0; i < anzahlNester; i++) {
            int x = (int) (breite * Math.random());
            int y = (int) (höhe * Math.random());
            simulation.neuesNest(x, y);
            for (int j = 0; j < ameisenProNest; j++) {
                simulation.neueAmeise(x, y);
            }
        }
        for (int i = 0; i < anzahlFutterQuellen; i++) {
            simulation.neueFutterQuelle((int) (breite * Math.random()), (int) (höhe * Math.random()));
        }
        zeichenfenster.setVisible(true);
        stoppUhr.stopp();
    }
}
