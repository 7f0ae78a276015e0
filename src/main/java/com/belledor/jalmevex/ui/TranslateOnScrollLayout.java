/*
 * Collapses or expands a set of registered views when a vertical fling is detected on another view
 * that uses this layout as its touch listener. Touch events arrive through onTouch, which feeds
 * processDragging. It tracks one pointer from its down event or first move, measures that
 * pointer's vertical velocity when it lifts, and calls doTranslate for a fast enough fling. A
 * downward fling moves to the translated state and an upward one to the untranslated state.
 * doTranslate flips the shared translated flag before asking each registered Subject for an
 * animator, so every Subject reads its start and end values from the new state; they all run in
 * one AnimatorSet that blocks further toggles until it ends.
 */
package com.belledor.jalmevex.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.belledor.jalmevex.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Listens to its own AnimatorSet only to learn when it finishes, and never consumes touch events
 * itself.
 */
public class TranslateOnScrollLayout extends FrameLayout implements Animator.AnimatorListener, View.OnTouchListener {

	private static final int INVALID_POINTER_ID = -1;

	private float minimumDiff = 100f;
	/**
	 * Fling threshold in pixels per second: a release whose vertical speed is not strictly above
	 * this leaves the state unchanged.
	 */
	private float minimumVelocity = 100f;
	/**
	 * Raw screen position of the previous tracked move event.
	 */
	private float lastY;
	private float lastX;
	/**
	 * Raw screen position where the current drag began.
	 */
	private float initalY;
	private float initalX;
	/**
	 * Id of the tracked pointer, or INVALID_POINTER_ID when no drag is in progress; while it is
	 * valid, velocityTracker is non-null.
	 */
	private int activePointerId = INVALID_POINTER_ID;
	private VelocityTracker velocityTracker;
	/**
	 * The running set of subject animators; while it is non-null, doTranslate refuses to start
	 * another.
	 */
	private AnimatorSet animator = null;
	private Set<Subject> subjects = new HashSet<>();
	private boolean active = true;
	/**
	 * Current state read by every Subject: true means views sit at their translated values. It
	 * defaults to true unless the layout attribute says otherwise.
	 */
	private boolean translated = true;
	private float translateMax = 100f;
	private float translateMin = 0f;
	/**
	 * Kept equal to translateMax - translateMin by both setters, 100 - 0 = 100 by default; it sets
	 * the animation length and the default delta of height and translate subjects.
	 */
	private float translateDelta = 100f;
	private final boolean initiallyTranslated;
	/**
	 * Floor for the speed used to size the animation, separate from the fling threshold
	 * minimumVelocity.
	 */
	private int mMinimumVelocity = 2000;
	private int mMaximumVelocity = 16000;
	/**
	 * Scales a pixels-per-second speed down before the duration is derived from it.
	 */
	private float velocityScaleRatio = 0.05f;
	private float animationStep = 5f;

	public TranslateOnScrollLayout(Context context) {
		this(context, null);
	}

	public TranslateOnScrollLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TranslateOnScrollLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// getDimension returns pixels whatever unit the XML uses, and each missing attribute falls
		// back to the current field default.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TranslateOnScrollLayout);

		setTranslateMax(ta.getDimension(R.styleable.TranslateOnScrollLayout_translate_max, getTranslateMax()));
		setTranslateMin(ta.getDimension(R.styleable.TranslateOnScrollLayout_translate_min, getTranslateMin()));
		setMinimumDiff(ta.getFloat(R.styleable.TranslateOnScrollLayout_tranlate_min_diff, getMinimumDiff()));
		setMinimumVelocity(ta.getFloat(R.styleable.TranslateOnScrollLayout_tranlate_min_velocity, getMinimumVelocity()));
		setActive(ta.getBoolean(R.styleable.TranslateOnScrollLayout_tranlate_active, isActive()));
		// Assigned directly rather than through doTranslate, so nothing animates at construction.
		translated = ta.getBoolean(R.styleable.TranslateOnScrollLayout_tranlate_initial, isTranslated());
		initiallyTranslated = translated;

		ta.recycle();
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	protected void updateTranslateDelta() {
		translateDelta = translateMax - translateMin;
	}

	public float getTranslateMax() {
		return translateMax;
	}

	public void setTranslateMax(float translateMax) {
		this.translateMax = translateMax;
		updateTranslateDelta();
	}

	public float getTranslateMin() {
		return translateMin;
	}

	public void setTranslateMin(float translateMin) {
		this.translateMin = translateMin;
		updateTranslateDelta();
	}

	public boolean isTranslated() {
		return translated;
	}

	public float getMinimumDiff() {
		return minimumDiff;
	}

	public void setMinimumDiff(float minimumDiff) {
		this.minimumDiff = minimumDiff;
	}

	public float getMinimumVelocity() {
		return minimumVelocity;
	}

	public void setMinimumVelocity(float minimumVelocity) {
		this.minimumVelocity = minimumVelocity;
	}

	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		super.requestDisallowInterceptTouchEvent(disallowIntercept);
		ViewParent parent = getParent();
		if (parent != null) {
			parent.requestDisallowInterceptTouchEvent(disallowIntercept);
		}
	}

	/**
	 * Never intercepts or consumes touches; gestures are observed through onTouch on another view
	 * instead.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;
	}

	/**
	 * Returns false so the view this listener is attached to still handles the event normally.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		processDragging(event);
		return false;
	}

	/**
	 * Process the touch event for scrolling and appearance handling.
	 *
	 * @param event the touch event
	 */
	public synchronized void processDragging(MotionEvent event) {
		if (!active) {
			return;
		}

		final int action = event.getAction();
		final int pointerIndex = event.getActionIndex();
		final int pointerId = event.getPointerId(pointerIndex);
		// Raw screen coordinates stay comparable even while the watched view itself moves.
		final float y = event.getRawY();
		final float x = event.getRawX();
		final int actionMasked = action & MotionEvent.ACTION_MASK;
		// A drag starts on ACTION_DOWN, or on the first move seen while no pointer is tracked, so
		// gestures whose down event never reached this listener are still picked up.
		boolean startDrag = false;

		/*
		 * Begin checking for dragging of the header
		 */
		if (actionMasked == MotionEvent.ACTION_DOWN || (!isDraggingStarted() && actionMasked == MotionEvent.ACTION_MOVE)) {
			startDrag = true;
		}

		if (startDrag) {
			// Restarting also clears any velocity history left from an earlier gesture.
			resetDragging(pointerId);
			velocityTracker.addMovement(event);
			lastY = initalY = y;
			lastX = initalX = x;
			return;
		} else if (!isDraggingStarted()) {
			return;
		} else if (!isDraggingStartedFor(pointerId) && actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
			/* Ignore if there is a separate active pointer */
		} else {
			// Reached for the tracked pointer, or for any pointer on UP or CANCEL; a POINTER_UP of
			// an untracked finger is ignored above, while one of the tracked finger ends the drag.
			switch (actionMasked) {
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_POINTER_UP:
					final float deltaX = x - initalX;
					final float absDeltaX = Math.abs(deltaX);
					final float deltaY = y - initalY;
					final float absDeltaY = Math.abs(deltaY);

					velocityTracker.addMovement(event);
					// Velocity in pixels per second, capped at mMaximumVelocity; for example a 60
					// px move over 20 ms reads as 3000.
					velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);

					// Screen y grows downward, so a downward fling is positive and requests the
					// translated state.
					float yVelocity = velocityTracker.getYVelocity(activePointerId);

					if (Math.abs(yVelocity) > minimumVelocity) {
						doTranslate(yVelocity, yVelocity);
					}

					// Ends tracking and recycles the tracker whether or not the fling toggled the
					// state.
					resetDragging();
					break;

				case MotionEvent.ACTION_MOVE:
					velocityTracker.addMovement(event);
					float offset = y - lastY;
					float deltaMain = Math.abs(offset);

					if (deltaMain > minimumDiff) {

					}

					// Stored so the next move is compared with this one.
					lastY = y;
					lastX = x;

					break;
			}

		}

	}

	/**
	 * Returns true if dragging has started so the touch even can be captured
	 * for further down processing.
	 *
	 * @param pointerId the pointer id
	 * @return true if pointer id is the set to the actively tracked pointer
	 */
	private synchronized boolean isDraggingStartedFor(int pointerId) {
		return activePointerId == pointerId;
	}

	/**
	 * Returns true if dragging has started so the touch even can be captured
	 * for further down processing.
	 *
	 * @return true if pointer id is a value above -1
	 */
	protected synchronized boolean isDraggingStarted() {
		return activePointerId > INVALID_POINTER_ID;
	}

	/**
	 * Remove drag tracking state.
	 */
	private synchronized void resetDragging() {
		resetDragging(INVALID_POINTER_ID);
	}

	/**
	 * Start tracking dragging for a given pointer or stop tracking by passing in
	 * {@link #INVALID_POINTER_ID}
	 *
	 * @param pointerId the pointer id that identifies the tracked pointer
	 */
	private synchronized void resetDragging(final int pointerId) {
		// Keeps a tracker exactly while a pointer is tracked: a valid id clears or obtains one,
		// and the invalid id recycles it and nulls the field so it is not reused after recycling.
		activePointerId = pointerId;

		if (velocityTracker != null) {
			velocityTracker.clear();

			if (pointerId < 0) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
		} else {
			if (pointerId > INVALID_POINTER_ID) {
				velocityTracker = VelocityTracker.obtain();
			}
		}

	}

	/**
	 * Does the translation
	 *
	 * @param delta direction of the movement, positive to translate
	 * @return true if really translated
	 */
	private synchronized boolean doTranslate(float delta) {
		return doTranslate(delta, minimumVelocity);
	}

	/**
	 * Does the translation
	 *
	 * @param delta direction of the movement, positive to translate
	 * @param velocity how fast the action should run
	 * @return true if really translated
	 */
	private synchronized boolean doTranslate(float delta, float velocity) {
		// Only the sign picks the target state; the velocity only sets the speed.
		boolean translate = delta > 0;

		// Refuses a request matching the current state, so repeated flings in one direction toggle
		// once, and refuses while a set is still running.
		if (!active || translate == translated || animator != null) {
			return false;
		}

		// Flipped before the animators are built because each Subject's from() and to() read this
		// flag.
		translated = translate;

		// With no subjects the state still changes, so later registrations start from it, but
		// nothing animates.
		if (subjects.size() < 1) {
			return true;
		}

		animator = new AnimatorSet();

		HashSet<Animator> animators = new HashSet<>();
		for (Subject subject : subjects) {
			animators.add(subject.createAnimator());
		}

		animator.playTogether(animators);

		android.view.animation.Interpolator interpolator = AnimationUtils.loadInterpolator(getContext(), android.R.interpolator.decelerate_cubic);
		animator.setInterpolator(interpolator);

		// Example: a fling at 3000 px/s gives 3000 * 0.05 = 150, so with translateDelta 100 the
		// duration is 1000 * 100 / 150, about 667 ms; any speed under 2000 px/s is raised to 2000,
		// giving 1000 ms.
		velocity = Math.max(Math.abs(velocity), mMinimumVelocity) * velocityScaleRatio;

		// should translate with the same speed most times since it's scaled by velocity
		float duration = 1000 * translateDelta / velocity;

		animator.setDuration(Math.round(duration));
		// Listening to the whole set lets completeAnimation unblock doTranslate once it ends or is
		// cancelled.
		animator.addListener(this);
		animator.start();

		return true;

	}

	public synchronized void registerHeightSubject(View v) {
		registerHeightSubject(v, false);
	}

	public synchronized void registerHeightSubject(View v, boolean inverse) {
		// The delta is fixed now, so later changes to translateMax or translateMin do not affect
		// this subject; inverse makes the view short rather than tall in the translated state.
		registerHeightSubject(v, inverse ? -translateDelta : translateDelta);
	}

	public synchronized void registerHeightSubject(View v, float delta) {
		if (v != null) {
			registerSubject(new HeightSubject(v, delta));
		}
	}

	public synchronized void registerAlphaSubject(View v) {
		registerAlphaSubject(v, false);
	}

	public synchronized void registerAlphaSubject(View v, boolean inverse) {
		// With 1 the translated state is the more opaque one, with -1 the more transparent one;
		// AlphaSubject then clamps both values.
		registerAlphaSubject(v, inverse ? -1f : 1f);
	}

	public synchronized void registerAlphaSubject(View v, float delta) {
		if (v != null) {
			registerSubject(new AlphaSubject(v, delta));
		}
	}

	public synchronized void registerTranslateSubject(View v) {
		registerTranslateSubject(v, false);
	}

	public synchronized void registerTranslateSubject(View v, boolean inverse) {
		// The delta is fixed at registration; inverse moves the view the other way in the
		// translated state.
		registerTranslateSubject(v, inverse ? -translateDelta : translateDelta);
	}

	public synchronized void registerTranslateSubject(View v, float delta) {
		if (v != null) {
			registerSubject(new TranslateSubject(v, delta));
		}
	}

	/**
	 * Each call adds a new Subject object, so registering the same view twice animates it twice.
	 */
	protected void registerSubject(Subject subject) {
		subjects.add(subject);
	}

	@Override
	public void onAnimationStart(Animator animation) {
		//no-op
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		completeAnimation(animation);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		completeAnimation(animation);
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		//no-op
	}

	/**
	 * Clears the field only when the finished animation is the current set, and this is where the
	 * block on doTranslate is released.
	 */
	private synchronized void completeAnimation(Animator animation) {
		if (animation == animator) {
			animator = null;
		}
	}

	/**
	 * ^ binds looser than <, so open is translated XOR (delta < 0). With max 100: translated with
	 * delta 100 gives 100, untranslated with delta 100 gives 0, and translated with delta -100
	 * gives 0.
	 */
	protected static float initialHeight(boolean translated, float delta, float translateMax) {
		boolean open = translated ^ delta < 0;
		return !open ? translateMax - Math.abs(delta) : translateMax;
	}

	/**
	 * Holds one view's value in the translated state; its value in the untranslated state is
	 * translatedValue - delta.
	 */
	private abstract class Subject implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

		final View view;
		float translatedValue;
		float delta;

		public Subject(View view, float delta, float initialValue) {
			this.view = view;
			this.delta = delta;
			// The current value belongs to the current state. Example: translationY 0, delta 100,
			// currently untranslated gives 100 when translated and 0 when untranslated.
			this.translatedValue = isTranslated() ? initialValue : initialValue + delta;
		}

		/**
		 * Called after doTranslate flipped the flag, so this returns the value of the state being
		 * left and to() the value of the new state.
		 */
		float from() {
			return !translated ? translatedValue : translatedValue - delta;
		}

		float to() {
			return translated ? translatedValue : translatedValue - delta;
		}

		@Override
		public void onAnimationStart(Animator animation) {
			//no-op
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			//no-op
		}

		@Override
		public void onAnimationCancel(Animator animation) {
			//no-op
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
			//no-op
		}

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {

		}

		/**
		 * HeightSubject uses this base version; the other subjects build ObjectAnimators that
		 * write the view property directly.
		 */
		Animator createAnimator() {
			ValueAnimator animator = ValueAnimator.ofFloat(from(), to());
			animator.addListener(this);
			animator.addUpdateListener(this);
			return animator;
		}

	}

	private class AlphaSubject extends Subject {

		public AlphaSubject(View view, float delta) {
			// The delta is clamped to [-1, 1], and the start value is the view's current alpha.
			this(view, Math.max(-1, Math.min(1, delta)), view.getAlpha());
		}

		private AlphaSubject(View view, float delta, float initialValue) {
			super(view, delta, initialValue);

			// make sure that the delta doesnt cause initialValue to exceed the [0,1] interval
			this.translatedValue = Math.max(0, Math.min(1, this.translatedValue));
			// Example: alpha 0.5, delta 1, currently translated: translatedValue is 0.5, the
			// untranslated value -0.5 clamps to 0, and delta becomes 0.5.
			float untranslatedValue = this.translatedValue - delta;
			untranslatedValue = Math.max(0, Math.min(1, untranslatedValue));
			this.delta = this.translatedValue - untranslatedValue;
		}

		@Override
		Animator createAnimator() {
			ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, from(), to());
			animator.addListener(this);
			return animator;
		}

		@Override
		public void onAnimationStart(Animator animation) {
			// The view is shown before fading toward any positive alpha, and onAnimationEnd sets
			// it INVISIBLE after reaching zero.
			if (to() > 0) {
				view.setVisibility(VISIBLE);
			}
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			if (to() <= 0) {
				view.setVisibility(INVISIBLE);
			}
		}

	}

	private static float fixAlphaDelta(float delta, float alpha) {
		float total = Math.max(0, Math.min(1, delta + alpha));
		return total - alpha;
	}

	private class HeightSubject extends Subject {

		private float lastHeight;

		public HeightSubject(View view, float delta) {
			// The start height comes from initialHeight and translateMax, not from the view's
			// measured height.
			super(view, delta, TranslateOnScrollLayout.initialHeight(TranslateOnScrollLayout.this.translated, delta, TranslateOnScrollLayout.this.translateMax));
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			// The base update callback does nothing, so the layout height is applied once, when
			// the animator ends.
			float h = to();
			setHeight(h);
		}

		@Override
		public void onAnimationStart(Animator animation) {
			lastHeight = from();
		}

		protected void setHeight(float height) {
			// Reassigning the modified params makes the view re-lay out, and the float is
			// truncated toward zero.
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			lp.height = (int) height;
			view.setLayoutParams(lp);
		}

	}

	private class TranslateSubject extends Subject {

		public TranslateSubject(View view, float delta) {
			// The start value is the view's current translationY.
			super(view, delta, view.getTranslationY());
		}

		@Override
		Animator createAnimator() {
			ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from(), to());
			animator.addListener(this);
			return animator;
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			// Pins the final value even after a cancel, since Android calls onAnimationEnd after
			// onAnimationCancel.
			view.setTranslationY(to());
		}

	}

}
