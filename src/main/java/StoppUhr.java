/**
 * Diese Stoppuhr realisiert eine Stoppuhr um die Performance zu messen. Sie wird genutzt um Performance-Tests auszuführen.
 */
class StoppUhr {

    /**
     * Startzeitpunkt der Messung und Bezeichner für die Ausgabe.
     */
    private long pastTimeMillis = 0;
    private String praefix;

    /**
     * Konstruktor der StoppUhr.
     *
     * @param praefix String für die Bezeichnung der Performance-messung wenn es zu späterem Zeitpunkt zur Ausgabe kommt.
     */
    StoppUhr(String praefix) {
        this.praefix = praefix;
    }

    /**
     * Startet die StoppUhr.
     */
    void start() {
        // Wall-clock time in milliseconds.
        pastTimeMillis = System.currentTimeMillis();
    }

    /**
     * Stopt die StoppUhr
     */
    void stopp() {
        // With an empty prefix only an empty line is printed and no time is shown. Otherwise the
        // output reads like "Zeichnen: 12 Millisekunden".
        System.out.println(
                praefix.isEmpty()
                        ? praefix
                        : praefix + ": " + (System.currentTimeMillis() - pastTimeMillis) + " Millisekunden"
        );
    }
}
