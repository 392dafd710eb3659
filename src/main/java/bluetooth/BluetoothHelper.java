package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.MissingResourceException;
import java.util.Set;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

/**
 * Classe helper do bluetooth.
 *
 * <p>
 *     Essa classe serve apenas para checar alguns requisitos do bluetooth e para obter algumas
 *     informações.
 * </p>
 */
public class BluetoothHelper {

    public interface StateListener {
        void adapterDidBecomeEnabled();

        void adapterDidBecomeDisabled();
    }

    public interface DeviceListener {
        void onDeviceFound(BluetoothPeripheral device);
    }

    /**
     * Cria o helper do bluetooth através do contexto (Activity ou {@link Context}).
     *
     * @param context - Activity ou Context.
     * @throws MissingResourceException Quando não possui bluetooth.
     */
    public BluetoothHelper(Context context) throws MissingResourceException {
        this.context = context;
        adapter = BluetoothAdapter.getDefaultAdapter();

        //Registra o listener de mudanças de estado do bluetooth.
        this.context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

        if (adapter == null) {  //O dispositivo não possui hardware bluetooth.
            this.context.unregisterReceiver(stateReceiver);
            throw new MissingResourceException("The device has no bluetooth adapter", BluetoothAdapter.class.getName(), null);
        }
    }

    // Handles discovered devices and adapter state changes.
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Discovery has found a device. Get the BluetoothDevice
                // object and its info from the Intent.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                if (deviceListener != null) deviceListener.onDeviceFound(new BluetoothPeripheral(context, device));
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);

                if (stateListener != null) {
                    if (state == BluetoothAdapter.STATE_ON) {
                        stateListener.adapterDidBecomeEnabled();
                    } else if (state == BluetoothAdapter.STATE_OFF) {
                        stateListener.adapterDidBecomeDisabled();
                    }
                }
            }
        }
    };
    private Context context;
    private BluetoothAdapter adapter;
    private StateListener stateListener;
    private DeviceListener deviceListener;

    /**
     * Solicita a visibilidade do dispositivo.
     *
     * @see BluetoothAdapter#ACTION_REQUEST_DISCOVERABLE
     *
     * @param context algum contexto necessário para entrar no contexto correto da tarefa.
     * @param duration tempo em segundos que a solicitação de visibilidade será mantida.
     *
     */
    public static void makeDiscoverable(Context context,
                                        int duration) {
        Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, duration);
        discoverableIntent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(discoverableIntent);
    }

    /**
     * Intent que requisita a ativação do bluetooth.
     *
     * @see BluetoothAdapter#ACTION_REQUEST_ENABLE
     */

    public void enableBluetooth() {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Localiza um dispositivo pelo MAC Adress
     *
     * @param macAdress - String contendo somente o MAC Adress do dispositivo desejado.
     * @return {@link BluetoothDevice} ou {@code null}
     */
    public BluetoothDevice getRemoteDevice(String macAdress) {
        try {

            return adapter.getRemoteDevice(macAdress);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Método para retornar todos os dispositivos pareados.
     */
    public Set<BluetoothDevice> getPairedDevices() {
        return adapter.getBondedDevices();
    }

    /**
     * Método para retornar se o bluetooth está habilitado.
     */
    public boolean isBluetoothEnabled() {
        return adapter.isEnabled();
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

}
