package silver.core;

/**
 * Implemented by the nonterminals of terms that carry the annotation silver:core:location.
 */
public interface Alocation {
	NLocation getAnno_silver_core_location();
}
