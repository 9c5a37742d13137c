/*
 * Opens a window with a title label, a picture panel, a "Zug" button and a board panel. On
 * construction it runs a recursive depth-first search that plays moves on one board, storing a
 * snapshot after each move in loesung and undoing moves that lead nowhere. Each button press then
 * passes the next stored snapshot to Brett.parameter and repaints, stepping through the found
 * solution.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class Solitair extends JFrame {

    /**
     * Attribute
     */
    private JLabel jLabel1 = new JLabel();
    private GrafikPanel2 bildPanel = new GrafikPanel2();
    private JButton Start = new JButton();

    /**
     * Index of the next snapshot to show; it starts at 1 because the search fills only slots 1 to
     * 31.
     */
    private int zug = 1;
    private SolitaerSpielfeld spielfeld = new SolitaerSpielfeld();
    /**
     * Slot n holds the board after move n; 31 moves remove 31 of the 32 pegs, leaving one.
     */
    private SolitaerSpielfeld[] loesung = new SolitaerSpielfeld[32];
    private int[] richtungen = spielfeld.getRichtungen();
    private GrafikPanel Brett = new GrafikPanel();

    /**
     * Konstruktor
     */
    public Solitair(String title) {
        super(title);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        int frameWidth = 445;
        int frameHeight = 395;
        setSize(frameWidth, frameHeight);
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the frame on the screen.
        int x = (d.width - getSize().width) / 2;
        int y = (d.height - getSize().height) / 2;
        setLocation(x, y);
        setResizable(false);

        Container cp = getContentPane();
        // With a null layout, each component is positioned only by its setBounds call.
        cp.setLayout(null);

        jLabel1.setBounds(320, 16, 99, 49);
        jLabel1.setText("Solitair");
        jLabel1.setForeground(Color.MAGENTA);
        jLabel1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 26));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        cp.add(jLabel1);

        bildPanel.setBounds(304, 104, 113, 153);
        cp.add(bildPanel);

        Start.setBounds(336, 296, 73, 33);
        Start.setText("Zug");
        Start.setMargin(new Insets(2, 2, 2, 2));
        Start.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Start_ActionPerformed(evt);
            }
        });
        Start.setFont(new Font("Dialog", Font.BOLD, 16));
        cp.add(Start);

        // The slots must exist before the search, because kopiereSpielfeld writes into their
        // existing arrays.
        for (int i=0; i < loesung.length; i++)
            loesung[i] = new SolitaerSpielfeld();

        // The search runs synchronously in the constructor, so the window is shown only after it
        // ends.
        if (sucheLoesung(1))
            Start.setEnabled(true);

        Brett.setBounds(8, 40, 281, 281);
        Brett.setBorder(new LineBorder(Color.BLACK, 4, true));
        cp.add(Brett);

        setVisible(true);
    }

    public boolean sucheLoesung(int zug) {
        // The zug <= 31 condition stops the recursion: at depth 32 no loop runs and the call
        // returns false.
        for (int x=0;  zug <= 31 && x < spielfeld.getBreite(); x++) {
            for (int y=0; y < spielfeld.getHoehe(); y++) {
                for (int richtung : richtungen) {
                    if (spielfeld.springe(x, y, richtung)) {
                        // Deeper calls overwrite later slots, so on success slots 1 to 31 hold
                        // exactly the winning sequence.
                        spielfeld.kopiereSpielfeld(spielfeld, loesung[zug]);
                        // A win means the 31st move leaves the single remaining peg on the centre
                        // cell.
                        if (zug >= 31 && spielfeld.isBesetzt(3, 3))
                            return true;
                        if (sucheLoesung(zug + 1))
                            return true;
                        // Undoing before the next direction restores the board to its state before
                        // this move; on success no undo happens, so spielfeld stays solved.
                        spielfeld.zurueckSpringen(x, y, richtung);
                    }
                }
            }
        }
        return false;
    }

    private void loesungAusgeben() {
        // Example: the first click shows loesung[1] and sets zug to 2; once loesung[31] is shown,
        // zug stays 31 and later clicks repeat the final board.
        Brett.parameter(loesung[zug].spielfeld);
        repaint();
        if (zug < 31)
            zug += 1;
    }

    public void Start_ActionPerformed(ActionEvent evt) {
        loesungAusgeben();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        new Solitair ("Solitair");
    }

}
