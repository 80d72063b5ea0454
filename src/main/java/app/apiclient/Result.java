package app.apiclient;

public interface Result {
}
