package ui.sign.presenter;

/**
 * Interfaz de los metodos del presentador de {@link com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity}
 */
public interface SignPresenterContract {
}
