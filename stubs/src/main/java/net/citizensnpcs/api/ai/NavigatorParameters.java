// Stands in for Citizens' navigator parameters: the settings that a Navigator reads each tick.
// The stand-in's navigator walks a straight line over the flat stand-in world, so the path margin,
// avoiding water and the stuck action are kept but change nothing.
package net.citizensnpcs.api.ai;

public class NavigatorParameters {
    private float range = 25F;
    private float baseSpeed = 1F;
    private float speedModifier = 1F;
    private double distanceMargin = 1.0D;
    private double pathDistanceMargin = 1.0D;
    private boolean avoidWater = false;
    private StuckAction stuckAction;

    /** Farthest target (in blocks) that the navigator will go for. */
    public NavigatorParameters range(float range) {
        this.range = range;
        return this;
    }

    public float range() {
        return range;
    }

    public NavigatorParameters baseSpeed(float speed) {
        this.baseSpeed = speed;
        return this;
    }

    /** Sets the speed modifier, applied on top of the base speed. */
    public NavigatorParameters speed(float modifier) {
        this.speedModifier = modifier;
        return this;
    }

    /** Base speed times modifier. */
    public float speed() {
        return baseSpeed * speedModifier;
    }

    /** Distance (in blocks) from a location target at which navigation counts as done. */
    public NavigatorParameters distanceMargin(double margin) {
        this.distanceMargin = margin;
        return this;
    }

    public double distanceMargin() {
        return distanceMargin;
    }

    /** Distance from a path point at which the next point is taken (the path is a straight line here). */
    public NavigatorParameters pathDistanceMargin(double margin) {
        this.pathDistanceMargin = margin;
        return this;
    }

    public NavigatorParameters avoidWater(boolean avoid) {
        this.avoidWater = avoid;
        return this;
    }

    public NavigatorParameters stuckAction(StuckAction action) {
        this.stuckAction = action;
        return this;
    }
}
