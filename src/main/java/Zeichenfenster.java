import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Das Programmfenster, in dem der Zustand der Simulation gezeigt wird, die Klasse erbt von JFrame und enthält die
 * verwendeten Ebenenelemente wie z.B. die Hintergrundebene.
 */
class Zeichenfenster extends JFrame {

    /**
     * Leiste an der Unterseite mit den Aktionsknöpfen.
     */
    JPanel knopfLeiste;

    /**
     * Konstruktor, der das Fenster erzeugt und konfiguriert.
     *
     * @param simulation Referenz auf die Simulationswelt.
     */
    Zeichenfenster(Simulation simulation) {
        // Integer division, so bildFrequenz 25 gives 40 ms. A value of 0 throws an
        // ArithmeticException, and values above 1000 give a delay of 0.
        int periodenDauer = 1000/bildFrequenz;
        // Größe und Position des Fensters berechnen und einstellen:
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int breite = screenSize.width;
        int höhe = screenSize.height;
        setSize(breite, höhe);
        // Since the frame is as large as the screen, this always places it at (0,0).
        setLocation((breite - this.getWidth()) / 2, (höhe - this.getHeight()) / 2);
        // Swing only allows this before the frame becomes displayable.
        setUndecorated(true);

        // Inhaltsbereich (Container) des Fensters holen
        Container contentPane = getContentPane();

        // Bild-Ebenen erzeugen:
        HintergrundEbene hintergrundEbene = new HintergrundEbene();
        PheromonEbene pheromonEbene = new PheromonEbene(simulation);
        // Registered before AnimationsEbene is built and before any element is created, since
        // elements receive this reference.
        simulation.pheromonEbene(pheromonEbene);
        AnimationsEbene animationsEbene = new AnimationsEbene(simulation, this);
        simulation.animationsEbene(animationsEbene);

        // Alle Ebenen auf volle Größe einstellen:
        animationsEbene.setBounds(0, 0, breite, höhe);
        pheromonEbene.setBounds(0, 0, breite, höhe);
        // The array gets the same size as the panel, which the clamping in setzeDuft relies on.
        pheromonEbene.setzeGrösse(breite, höhe);
        hintergrundEbene.setBounds(0, 0, breite, höhe);

        // Ebenen setzen:
        JLayeredPane jlp = new JLayeredPane();
        // A null layout keeps the setBounds sizes, so all layers cover the same area.
        jlp.setLayout(null);
        // The int is a position within the default layer, not a layer number. Lower positions are
        // painted on top, so the order of these calls sets the stacking.
        jlp.add(animationsEbene, 0); // die oberste
        jlp.add(pheromonEbene, 1);
        jlp.add(hintergrundEbene, 10); // die unterste
        contentPane.add(jlp);

        // Button-Leiste erzeugen:
        knopfLeiste = new JPanel(); // die Leiste mit den Knöpfen erzeugen
        knopfLeiste.setBackground(Color.darkGray);
        // Hidden until the M key toggles it.
        knopfLeiste.setVisible(false);
        addButton(knopfLeiste, "Simulation starten", evt -> {
            // The gestartet flag makes a second click do nothing, because the threads are started
            // only once.
            if (!simulation.gestartet) {
                simulation.gestartet = true;
                simulation.startSimulation();
            }
            // Returns focus to the frame so the key listener keeps receiving keys after a button
            // click.
            requestFocus();
        });
        Knopf pauseWeiter = addButton(knopfLeiste, "Pause", evt -> {
            if (simulation.gestartet) {
                JButton b = (JButton) (evt.getSource());
                // The state is read from the label text. The key handler checks the same prefixes,
                // so the labels must keep starting with "Pa" and "We".
                if (b.getText().startsWith("Pa")) {
                    simulation.pauseSimulation();
                    b.setText("Weiter");
                } else if (b.getText().startsWith("We")) {
                    simulation.weiterSimulation();
                    b.setText("Pause");
                }
            }
            requestFocus();
        });
        addButton(knopfLeiste, "Simulation beenden", evt -> System.exit(0));
        contentPane.add(knopfLeiste, BorderLayout.SOUTH);
        this.setFocusable(true);
        this.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                // nothing to do
            }

            @Override
            public void keyReleased(KeyEvent e) {
                // nothing to do
            }

            @Override
            public void keyPressed(KeyEvent e) {
                int taste = e.getKeyCode();
                if (taste == KeyEvent.VK_ESCAPE || taste == KeyEvent.VK_B) {
                    System.exit(0);
                } else if (taste == KeyEvent.VK_S && !simulation.gestartet) {
                    simulation.gestartet = true;
                    simulation.startSimulation();
                } else if ((taste == KeyEvent.VK_P || taste == KeyEvent.VK_SPACE)
                        && simulation.gestartet && pauseWeiter.getText().startsWith("Pa")) {
                    simulation.pauseSimulation();
                    pauseWeiter.setText("Weiter");
                } else if ((taste == KeyEvent.VK_W || taste == KeyEvent.VK_SPACE)
                        && simulation.gestartet && pauseWeiter.getText().startsWith("We")) {
                    simulation.weiterSimulation();
                    pauseWeiter.setText("Pause");
                } else if (taste == KeyEvent.VK_M) {
                    knopfLeiste.setVisible(!knopfLeiste.isVisible());
                }
            }
        });
        this.requestFocus();

        // Uhr zum neu Zeichnen aller Ebenen:
        Timer uhr = new Timer(periodenDauer, e -> {
            this.revalidate();
            this.repaint();
        });
        uhr.start();
    }

    /**
     * Erzeugt einen Button mit dem übergebenen Titel und der gewünschten Aktion und fügt ihn in das Panel ein.
     *
     * @param c      In das übergebene Panel wird der Button eingefügt.
     * @param title  Titelbezeichnung des entsprechenden Knopfes.
     * @param listener Aktion die der Knopf auslöst.
     * @return Referenz auf den Knopf.
     */
    private Knopf addButton(Container c, String title, ActionListener listener) {
        Knopf knopf = new Knopf(title);
        knopf.addActionListener(listener);
        c.add(knopf);
        return knopf;
    }

    /**
     * Bildfrequenz in der AnimationsEbene.
     */
    private static int bildFrequenz = Integer.parseInt(AmeisenWelt.properties.getProperty("bildFrequenz"));
}
