package app.animation;

import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;

/**
 * Um interpolador de tempo baseado no componente {@link AnimationDrawable}, que converte
 * o tempo decorrido na fração de frames, respeitando a duração de cada frame.
 */
public final class FrameInterpolator implements TimeInterpolator {

	/**
	 * O total de frames que o interpolador interagirá.
	 */
	public final int frameCount;

	/**
	 * O total de milisegundos da interpolação.
	 */
	public final int totalDuration;

	/**
	 * A duração de cada frame, na ordem em que são percorridas.
	 */
	public int[] frameDurations;

	/**
	 * Programa a interpolação do componente {@link AnimationDrawable} com base em como ela está.
	 */
	public FrameInterpolator(AnimationDrawable drawable, boolean reverse) {
		frameCount = drawable.getNumberOfFrames();

		// frameDurations is always null in a new instance, so this always allocates frameCount
		// entries.
		int[] durations = frameDurations;

		if (durations == null || durations.length < frameCount) {
			frameDurations = new int[frameCount];
		}

		durations = frameDurations;

		int duration = 0;

		for (int frames = 0; frames < frameCount; frames++) {
			// Durations are stored in playing order. Reversed frames of 100, 200 and 300 ms are
			// stored as 300, 200, 100.
			final int d =
				durations[frames] = drawable.getDuration(
					(reverse ? (frameCount - frames - 1) : frames));
			duration += d;
		}

		totalDuration = duration;
	}

	@Override
	public float getInterpolation(float input) {

		// Número da frame atual da animação.
		int frameNumber;

		// Posição atual em milisegundos:
		final int range =
				(int) (input * (float) totalDuration + 0.5f);

		// Contagem acumulada do tempo delta.
		int sum = 0;

		// Finds the first frame whose cumulative end is past the current time. With durations 100
		// and 300 and input 0.5, range is 200, so frameNumber stops at 1.
		for (frameNumber = 0;
			 frameNumber < frameCount && range >= (sum +=
				 frameDurations[frameNumber]);
			 frameNumber++) {
			;
		}

		// Interpolação entre tempo e frames.
		float value = ((float) frameNumber) / (float) frameCount;
		// Adds progress within the current frame. In the example, 1/2 + (200 - 100)/400 gives
		// 0.75. At input 1.0 every frame is complete and the result is exactly 1.
		if (frameNumber < frameCount) {
			// Tempo acumulado das frames já concluídas
			sum -= frameDurations[frameNumber];
			// Tempo dentro da frame atual, relativo à duração total
			float delta = (range - sum) / (float) totalDuration;

			value += delta;
		}

		return value;
	}
}
