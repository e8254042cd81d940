/*
 * One animated word that drifts by a fixed random step on each tick, fades in over the first
 * quarter of its steps and out over the rest, and reports itself done after its last step.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

public class RainbowLetter {
    float x;
    float y;
    float origX;
    float origY;
    int color;
    int alpha;
    int steps;
    int currentStep;
    float deltaX;
    float deltaY;
    int dimension;
    String letter;

    public RainbowLetter(float x, float y, int color, int steps, int speed, int dimension) {
        this.x = x;
        this.origX = x;
        // Each axis gets a step in [-10, 10) scaled by speed / 10, e.g. speed 8 gives -8 to 8
        // pixels per tick.
        deltaX = (float)(20*Math.random() - 10)*speed/10;
        this.y = y;
        this.origY = y;
        deltaY = (float)(20*Math.random() - 10)*speed/10;
        this.color = color;
        this.alpha = 0;
        this.steps = steps;
        // Dimension 0 means a random size factor from 1 to 3.
        this.dimension = dimension == 0 ? (int)(Math.random()*3) + 1 : dimension;
        this.letter = Letter.getLetter();
    }

    void tick() {
        currentStep++;
        float percentDone = (float)currentStep / steps;
        x += deltaX;
        y += deltaY;
        if (percentDone <= 0.25f) {
            // Rises to 128 at the quarter point: with 40 steps, step 10 gives 512 * 0.25 = 128.
            alpha = (int)(512 * percentDone);
        } else {
            // Falls from 128 to 0 at the last step: with 40 steps, step 20 gives 128 * 0.5 / 0.75
            // = 85; one step beyond goes negative, but isDone drops the item in that same pass.
            alpha = (int)(128 * (percentDone - 1) / 0.75f * -1);
        }
    }

    boolean isDone() {
        return currentStep > steps;
    }
}
