package com.pelbera.payapp.tryit;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The try-it window (-Dtryit.window=true): shows the screen after each step; a click is a tap, a drag or the wheel
 * drags (scrolls), typed keys go to the focused field, Enter and Backspace are keys, Esc is the back key. Closing it
 * ends the run.
 */
class TryItWindow {

    final BlockingQueue<String> steps = new LinkedBlockingQueue<>();
    final JFrame frame = new JFrame("tryit");
    final JLabel screen = new JLabel();

    TryItWindow() {
        screen.addMouseListener(new MouseAdapter() {
            MouseEvent down;

            @Override
            public void mousePressed(MouseEvent e) {
                down = e;
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                if (Math.abs(e.getX() - down.getX()) + Math.abs(e.getY() - down.getY()) < 8) steps.add("tap:" + e.getX() + "," + e.getY());
                else steps.add("drag:" + down.getX() + "," + down.getY() + "," + e.getX() + "," + e.getY());
            }
        });
        screen.addMouseWheelListener(e -> steps.add("drag:" + e.getX() + "," + e.getY() + "," + e.getX() + "," + (e.getY() - 60 * e.getWheelRotation())));
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
            if (e.getID() == KeyEvent.KEY_TYPED && e.getKeyChar() >= ' ' && e.getKeyChar() != KeyEvent.VK_DELETE) steps.add("type:" + e.getKeyChar());
            if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ESCAPE) steps.add("back");
            if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ENTER) steps.add("key:ENTER");
            if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_BACK_SPACE) steps.add("key:DEL");
            return false;
        });
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                steps.add("quit");
            }
        });
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.add(screen);
    }

    void show(Host host) {
        BufferedImage img = host.image();
        SwingUtilities.invokeLater(() -> {
            screen.setIcon(new ImageIcon(img));
            frame.pack();
            frame.setVisible(true);
        });
    }

    /** The next step (typed characters in a row come as one), or null when none came for half a second. */
    String next() throws InterruptedException {
        String step = steps.poll(500, TimeUnit.MILLISECONDS);
        while (step != null && step.startsWith("type:") && steps.peek() != null && steps.peek().startsWith("type:")) {
            step += steps.poll().substring(5);
        }
        return step;
    }

    void close() {
        SwingUtilities.invokeLater(frame::dispose);
    }
}
